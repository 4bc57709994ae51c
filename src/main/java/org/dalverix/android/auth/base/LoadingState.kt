package org.dalverix.android.auth.base

/**
 * An object, so LoadingState is the only instance and identity comparison works.
 */
object LoadingState : ViewState()
