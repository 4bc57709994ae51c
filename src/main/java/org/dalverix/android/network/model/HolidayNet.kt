/*
 * Gson model of a holiday with id, name, about text and an updated value, each keyed by
 * SerializedName.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class HolidayNet(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("about")
    val about: String,

    @SerializedName("updated")
    val updated: Long
)
