/*
 * Formats and parses yyyy-MM-dd day strings in the default time zone and shifts millisecond
 * timestamps by a fixed number of days in either direction.
 */
package org.dalverix.android.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Shift used by julianToGregorian and gregorianToJulian: 13 days, or 1,123,200,000 ms.
     */
    private var julianCalendarLagDays = 13L
    private var DATE_FORMAT = "yyyy-MM-dd"

    fun today(): String =
            formatDate(System.currentTimeMillis())

    fun julianToGregorian(date: Long): Long =
            date + TimeUnit.DAYS.toMillis(julianCalendarLagDays)

    fun gregorianToJulian(date: Long): Long =
            date - TimeUnit.DAYS.toMillis(julianCalendarLagDays)

    /**
     * A new formatter per call avoids sharing one SimpleDateFormat instance across threads.
     */
    fun formatDate(timestampMillis: Long): String =
            SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date(timestampMillis))

    /**
     * Throws ParseException when the start of the string does not match yyyy-MM-dd; the result is
     * midnight of that day.
     */
    fun parseDate(date: String): Long =
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date).time
}
