package org.dalverix.android.auth.state

/**
 * Ignores the previous state and always returns a fresh LoginState(true).
 */
internal object AuthStateReset : (LoginState) -> LoginState {
    override fun invoke(oldState: LoginState) = LoginState(true)
}
