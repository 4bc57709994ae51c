package org.dalverix.android.util

import android.content.Context
import android.net.ConnectivityManager
import org.dalverix.android.DalveRixApp

object NetworkUtils {

    /**
     * True when the active network of the device is connected.
     */
    @JvmStatic
    fun isOnline(): Boolean {
        val manager = DalveRixApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
