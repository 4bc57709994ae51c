package org.dalverix.android.presentation.user.settings.mapping

import e.a.c.e_2
import org.dalverix.android.auth.base.Singleton

object EmptyStateMapper : e_2<Singleton, (ProfileViewModel.UiState) -> ProfileViewModel.UiState> {

    override fun apply(it: Singleton): (ProfileViewModel.UiState) -> ProfileViewModel.UiState {
        // Ignores the Singleton payload; every trigger yields the same reducer.
        return EmptyStateReducer
    }

}
