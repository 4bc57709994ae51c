/*
 * Gson request body pairing an email with expire and checksum strings under those exact keys.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class ActivateEmailRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("expire")
    val expire: String,

    @SerializedName("checksum")
    val checksum: String
)
