/*
 * Gson request body carrying one timezone string under key timezone.
 */
package org.dalverix.android.network.request

import com.google.gson.annotations.SerializedName

data class TimezoneRequest(
    @SerializedName("timezone")
    val timezone: String
)
