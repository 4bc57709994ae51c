package org.dalverix.android.mapper

import org.dalverix.android.model.error.ErrorCode

abstract class BaseResult(private val error: ErrorCode?) {
    // true when no error was given
    private val isSuccessful = error == null
    /**
     * Throws NullPointerException when the result was built without an error.
     */
    fun getError() = error!!
    open fun isSuccessful() = isSuccessful
}
