/*
 * Gson request body carrying only the email for resending activation.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class ResendActivationEmailRequest(
    @SerializedName("email")
    val email: String
)
