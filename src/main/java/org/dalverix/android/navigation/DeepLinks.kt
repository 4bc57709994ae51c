package org.dalverix.android.navigation

import android.net.Uri

fun Uri.isDeepLink(): Boolean {
    // The site's host or one of its subdomains, as the manifest lists them; a null host never counts.
    return host?.let { it == "chapel-guide.example" || it.endsWith(".chapel-guide.example") } == true
}

fun Uri.isEmailActivation(): Boolean {
    return lastPathSegment == "activation"
}

fun Uri.isResetPassword(): Boolean {
    return lastPathSegment == "reset-password"
}
