/*
 * Gson model of one prayer; SerializedName keys let properties be renamed without breaking
 * parsing.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class PrayerNet(
    @SerializedName("id")
    var id: Long,

    @SerializedName("title")
    var title: String,

    @SerializedName("text")
    var text: String,

    @SerializedName("updated")
    var updated: Long
)
