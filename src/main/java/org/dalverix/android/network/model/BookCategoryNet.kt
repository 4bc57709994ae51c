/*
 * Gson model with id, title, weight and updated values, each read from the JSON key named in its
 * SerializedName annotation.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class BookCategoryNet(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("weight")
    val weight: Int,

    @SerializedName("updated")
    val updated: Long
)
