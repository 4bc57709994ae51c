/*
 * Gson model pairing an image URL with its integer width and height.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class ImageNet(
    @SerializedName("url")
    val url: String,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int
)
