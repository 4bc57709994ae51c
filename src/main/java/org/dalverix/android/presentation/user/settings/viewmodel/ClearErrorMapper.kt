package org.dalverix.android.presentation.user.settings.viewmodel

import io.reactivex.functions.Function
import org.dalverix.android.auth.base.Singleton

/**
 * Every clearError call maps to the same error-clearing reducer.
 */
internal object ClearErrorMapper :
    Function<Singleton, UiStateReducer> {
    override fun apply(it: Singleton) = ClearErrorFunction
}
