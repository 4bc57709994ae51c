/*
 * Gson request body sending pushType under the snake_case key push_type.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class NotificationsTypeEnablingRequest(
    @SerializedName("push_type")
    val pushType: String
)
