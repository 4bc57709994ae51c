package org.dalverix.android.presentation.user.settings.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.t
import org.dalverix.android.auth.ActivationRepository
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.model.User
import org.dalverix.android.model.error.ErrorCode
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.base.LiveDataDelegate
import org.dalverix.android.auth.base.Singleton

class ProfileViewModel(
    internal val authManager: AuthRepository,
    internal val userActivationRepo: ActivationRepository,
    internal val errorConverter: ErrorMapper,
    uiScheduler: e.a.r
) : ViewModel() {

    val uiStateLiveData: LiveData<UiState> = t()

    /**
     * Only StateConsumer writes this. The click handlers read it to decide what to do.
     */
    internal var _uiState: UiState by LiveDataDelegate(uiStateLiveData)
    /**
     * lateinit, so it must be assigned before any click handler that navigates, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigation: ProfileNavigation

    /**
     * Each public action pushes Singleton into its own subject. The payload carries no data; only
     * the event matters.
     */
    private val loadSubject: e.a.h.c_2<Singleton> = e.a.h.b_2.j<Singleton>()
    private val resendSubject: e.a.h.c_2<Singleton> = e.a.h.b_2.j<Singleton>()
    private val resetSubject: e.a.h.c_2<Singleton> = e.a.h.b_2.j<Singleton>()
    /**
     * Fed by onContinueClicked, so validation errors take the same reducer path as load errors.
     */
    private val errorSubject: e.a.h.c_2<ErrorCode> = e.a.h.b_2.j<ErrorCode>()
    private val dismissSubject: e.a.h.c_2<Singleton> = e.a.h.b_2.j<Singleton>()

    // Every input stream emits a state reducer; the reducers are folded into the current UiState.
    private val disposable = listOf(
        loadSubject.b(EmailSentTriggerMapper(this)),
        authManager.userData
            .d(SettingsStateMapper),
        resendSubject.b(LoadProfileMapper(this)),
        resetSubject.d(EmptyStateMapper),
        errorSubject.d(ErrorToReducerMapper),
        dismissSubject.d(DismissNotificationMapper)
    ).run {
        // UiState() seeds the fold. uiScheduler is applied before StateConsumer receives each
        // state.
        e.a.o.b(this)
            .a(UiState(), UiStateReducer)
            .c()
            .a(uiScheduler)
            .b(StateConsumer(this@ProfileViewModel))
    }

    fun dismissNotification() {
        dismissSubject.a(Singleton)
    }

    fun loadProfile() {
        loadSubject.a(Singleton)
    }

    // Only a known, activated user may continue; otherwise the activation error is shown.
    fun onContinueClicked() {
        // True when there is no user or the user is not activated. Only a non-null user whose
        // isNotActivated is false reaches navigation.proceed().
        if (_uiState.user?.isNotActivated != false) {
            errorSubject.a(ErrorCode.USER_NOT_ACTIVATED)
        } else {
            navigation.proceed()
        }
    }

    fun onEditProfileClicked() {
        navigation.openEditProfile()
    }

    fun onChangePasswordClicked() {
        navigation.openChangePassword()
    }

    fun onResetRequested() {
        resetSubject.a(Singleton)
    }

    fun onHelpClicked() {
        navigation.openHelp()
    }

    fun resendActivationEmail() {
        resendSubject.a(Singleton)
    }

    fun onLogoutClicked() {
        navigation.logout()
    }

    override fun onCleared() {
        // Releases the combined subscription so no stream writes state after the view model is
        // cleared.
        disposable.c()
        super.onCleared()
    }

    fun onBackClicked() {
        navigation.goBack()
    }

    /**
     * Defaults describe a signed-out, idle screen with nothing to show.
     */
    data class UiState(
        val isAuthorized: Boolean = false,
        val user: User? = null,
        val loading: Boolean = false,
        val error: ErrorCode? = null,
        val showEmailSentNotification: Boolean = false
    )
}
