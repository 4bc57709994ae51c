package org.dalverix.android.util

object SyncPolicy {

    /**
     * Requests may run at once whenever the device is online; there is no further restriction.
     */
    @JvmStatic
    fun isAllowed(): Boolean = true
}
