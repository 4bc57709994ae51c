/*
 * JSON shape that serialize writes and fromJson reads. The photo is stored as ImageNet and may be
 * null, and roles are kept so no token is needed.
 */
package org.dalverix.android.mapper.convert

import com.google.gson.annotations.SerializedName
import org.dalverix.android.network.model.ImageNet

internal data class UserSerializable(
        @SerializedName("id")
        val id: Long,
        @SerializedName("photo")
        val photo: ImageNet?,
        @SerializedName("name")
        val name: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("roles")
        val roles: List<String>
)
