/*
 * Three language constants, with UNKNOWN among them.
 */
package org.dalverix.android.model;

public enum Language {
    UNKNOWN,
    RUSSIAN,
    UKRAINE;
}
