/*
 * Gson model of a user account; photo is nullable, so callers must handle a user without an image.
 */
package org.dalverix.android.network.model

import com.google.gson.annotations.SerializedName

data class UserNet(
    @SerializedName("id")
    var id: Long,

    @SerializedName("photo")
    var photo: ImageNet?,

    @SerializedName("name")
    var name: String,

    @SerializedName("email")
    var email: String
)
