/*
 * Error categories that an ErrorMapper returns. They cover generic, network and server failures as
 * well as account, token and link checks.
 */
package org.dalverix.android.model.error;

public enum ErrorCode {
    GENERAL_ERROR,
    UNAUTHORIZED,
    NOT_FOUND,
    NETWORK_ERROR,
    BAD_REQUEST,
    INTERNAL_SERVER_ERROR,
    NO_INTERNET,
    INVALID_NAME,
    INVALID_EMAIL,
    EMAIL_ALREADY_REGISTERED,
    INVALID_PASSWORD,
    TOKEN_INVALID,
    TOKEN_EXPIRED,
    TOKEN_ALREADY_ACTIVATED,
    USER_NOT_ACTIVATED,
    INVALID_LINK
}
