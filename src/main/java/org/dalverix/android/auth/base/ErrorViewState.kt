/*
 * ViewState variant that carries a single ErrorCode.
 */
package org.dalverix.android.auth.base

import org.dalverix.android.model.error.ErrorCode

class ErrorViewState(val error: ErrorCode) : ViewState()
