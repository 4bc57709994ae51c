/*
 * Gson model of a prayer category; its prayers arrive as nested PrayerRefNet entries rather than
 * full PrayerNet objects.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class PrayersCategoryNet(
    @SerializedName("id")
    var id: Long,

    @SerializedName("name")
    var name: String,

    @SerializedName("weight")
    var weight: Int,

    @SerializedName("updated")
    var updated: Long,

    @SerializedName("prayers")
    var prayers: List<PrayerRefNet>
)
