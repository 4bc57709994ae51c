/*
 * Offers static logging calls, usable from Java through @JvmStatic, that all check one shared
 * loggingEnabled flag before reaching android.util.Log.
 */
package org.dalverix.android.logging

import android.util.Log as AndroidLog

/**
 * The app's log: messages go to Android's log while logging is enabled (debuggable builds).
 */
class Logger {
    companion object Log {
        /**
         * Starts true; setting it false silences every method below.
         */
        @JvmStatic
        var loggingEnabled = true

        @JvmStatic
        fun isLoggingEnabled(): Boolean = loggingEnabled

        @JvmStatic
        fun debug(tag: String, message: String) {
            if (loggingEnabled) AndroidLog.d(tag, message)
        }

        @JvmStatic
        fun info(tag: String, message: String) {
            if (loggingEnabled) AndroidLog.i(tag, message)
        }

        @JvmStatic
        fun log(tag: String, message: String) = info(tag, message)

        @JvmStatic
        @JvmOverloads
        fun error(tag: String, message: String, t: Throwable? = null) {
            if (loggingEnabled) AndroidLog.e(tag, message, t)
        }
    }
}
