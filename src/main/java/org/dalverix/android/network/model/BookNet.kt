/*
 * Gson model of a library book. Snake_case JSON keys such as category_id, book_hash or cover_url
 * map to camelCase properties through SerializedName. categoryId is a plain Long id, and the cover
 * URL comes with separate integer width and height fields.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class BookNet(
    @SerializedName("id")
    val id: Long,

    @SerializedName("category_id")
    val categoryId: Long,

    @SerializedName("for_purchase")
    val forPurchase: Boolean,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("author")
    val author: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("book_hash")
    val bookHash: String,

    @SerializedName("size")
    val size: Int,

    @SerializedName("weight")
    val weight: Int,

    @SerializedName("cover_url")
    val coverUrl: String,

    @SerializedName("cover_width")
    val coverWidth: Int,

    @SerializedName("cover_height")
    val coverHeight: Int,

    @SerializedName("lang")
    val lang: String,

    @SerializedName("updated")
    val updated: Long
)
