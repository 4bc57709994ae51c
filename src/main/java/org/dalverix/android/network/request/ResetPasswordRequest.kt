/*
 * Gson body pairing a token with newPassword, sent under key new_password.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("token")
    val token: String,

    @SerializedName("new_password")
    val newPassword: String
)
