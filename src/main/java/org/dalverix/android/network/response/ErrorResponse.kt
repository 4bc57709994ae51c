package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName

/**
 *
 * @property code "code"
 * @property subCode "sub_code"
 * @property message "message"
 */
data class ErrorResponse(@SerializedName("code") val code: Int,
                         @SerializedName("sub_code") val subCode: Int,
                         @SerializedName("message") val message: String)
