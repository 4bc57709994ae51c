/*
 * Gson request body carrying only the email for a password reset.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class RequestResetPasswordRequest(
    @SerializedName("email")
    val email: String
)
