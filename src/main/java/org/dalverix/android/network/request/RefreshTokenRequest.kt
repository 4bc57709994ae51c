/*
 * Gson request body sending refreshToken under the snake_case key refresh_token.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String
)
