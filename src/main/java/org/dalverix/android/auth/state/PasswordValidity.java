/*
 * Possible results of a password check, one value per outcome.
 */
package org.dalverix.android.auth.state;

public enum PasswordValidity {
    OK, EMPTY, INVALID_FORMAT, SHORT, LONG
}
