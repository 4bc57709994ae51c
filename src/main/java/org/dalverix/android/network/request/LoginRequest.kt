/*
 * Gson login body; email and password serialize under the underscored _username and _password
 * keys.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("_username")
    val email: String,

    @SerializedName("_password")
    val password: String,

    @SerializedName("token")
    val token: String
)
