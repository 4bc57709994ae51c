/*
 * Gson model of a saint; images is nullable, so callers must handle a null list as well as an
 * empty one.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class SaintNet(
    @SerializedName("id")
    var id: Long,

    @SerializedName("name")
    var name: String,

    @SerializedName("about")
    var about: String,

    @SerializedName("images")
    var images: List<ImageNet>?,

    @SerializedName("updated")
    var updated: Long
)
