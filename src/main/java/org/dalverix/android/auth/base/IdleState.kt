package org.dalverix.android.auth.base

/**
 * An object, so IdleState is the only instance and identity comparison works.
 */
object IdleState : ViewState()
