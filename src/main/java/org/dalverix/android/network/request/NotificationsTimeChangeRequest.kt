/*
 * Gson request body holding a single time string under key time.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class NotificationsTimeChangeRequest(
    @SerializedName("time")
    val time: String
)
