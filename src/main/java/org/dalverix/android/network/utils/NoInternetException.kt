/*
 * IOException signalling a request made while offline, with the request's text in its message.
 */
package org.dalverix.android.network.utils

import java.io.IOException

class NoInternetException(request: String) : IOException("No internet connection! Request = $request")
