/*
 * Three kinds of event: informational, holiday or fasting.
 */
package org.dalverix.android.model;

public enum EventType {
    INFO,
    HOLIDAY,
    FASTING
}
