/*
 * Fixed set of day classifications, from SIMPLE to HOLIDAY.
 */
package org.dalverix.android.model;

public enum DayType {
    SIMPLE,
    FUNERAL,
    FASTING,
    STRICT_FASTING,
    HOLIDAY
}
