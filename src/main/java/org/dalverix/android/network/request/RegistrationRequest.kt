/*
 * Gson registration body of name, email, password and token; photo is nullable, and whether a null
 * is written depends on Gson's serializeNulls setting.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("name")
    val name: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("photo")
    val photo: String?
)
