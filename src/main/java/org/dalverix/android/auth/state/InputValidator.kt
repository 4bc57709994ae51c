/*
 * Top-level checks that map email, name and password input to a PasswordValidity result, exposed
 * to Java as the InputValidator class.
 */
@file:JvmName("InputValidator")

package org.dalverix.android.auth.state

import android.util.Patterns

fun validateEmail(email: String) = when {
    email.isEmpty() -> PasswordValidity.EMPTY
    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> PasswordValidity.INVALID_FORMAT
    else -> PasswordValidity.OK
}

/**
 * Uses isBlank, so "  " counts as EMPTY, unlike the isEmpty checks for email and password.
 */
fun validateName(name: String) =
    if (name.isBlank()) PasswordValidity.EMPTY else PasswordValidity.OK

fun validatePassword(password: String) = when {
    password.isEmpty() -> PasswordValidity.EMPTY
    // Accepted lengths run from 3 to 20: "ab" gives SHORT and a 21-character password gives LONG.
    password.length < 3 -> PasswordValidity.SHORT
    password.length > 20 -> PasswordValidity.LONG
    else -> PasswordValidity.OK
}
