/*
 * Gson target for the decoded token payload; only "roles" is read.
 */
package org.dalverix.android.mapper.convert

import com.google.gson.annotations.SerializedName

internal data class TokenPayload(
        @SerializedName("roles")
        val roles: List<String>
)
