/*
 * Sealed root of the view states, such as ErrorViewState.
 */
package org.dalverix.android.auth.base

sealed class ViewState
