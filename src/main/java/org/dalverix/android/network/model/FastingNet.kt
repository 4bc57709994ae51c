/*
 * Gson model of a fast. activity is the only field typed as nullable, so code reading it must
 * handle null, unlike name, about, food and drinks.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class FastingNet(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("about")
    val about: String,

    @SerializedName("activity")
    val activity: String?,

    @SerializedName("food")
    val food: String,

    @SerializedName("drinks")
    val drinks: String,

    @SerializedName("updated")
    val updated: Long
)
