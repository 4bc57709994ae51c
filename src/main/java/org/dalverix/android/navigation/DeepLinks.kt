package org.dalverix.android.navigation

import android.net.Uri

fun Uri.isDeepLink(): Boolean {
    // Suffix match on the host, and a null host never counts.
    return host?.endsWith("chapel-guide.example") == true
}

fun Uri.isEmailActivation(): Boolean {
    return lastPathSegment == "activation"
}

fun Uri.isResetPassword(): Boolean {
    return lastPathSegment == "reset-password"
}
