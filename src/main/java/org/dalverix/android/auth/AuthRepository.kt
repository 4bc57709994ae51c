/*
 * Keeps the signed-in user state and runs login, registration, token refresh and clearing of user
 * data. Each UserData pushed to authSubject goes to UserDataSaver, becomes a constant reducer and
 * is folded by scan into the values given to UserDataPublisher; the scan is seeded from
 * preferences. Login and register share one chain: it resolves a push token, calls the API,
 * publishes the result, uploads the timezone and reports an ApiResult.
 */
package org.dalverix.android.auth

import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import org.dalverix.android.mapper.ApiResult
import org.dalverix.android.mapper.convert.fromJson
import org.dalverix.android.mapper.convert.toUser
import org.dalverix.android.model.UserData
import org.dalverix.android.network.AuthApi
import org.dalverix.android.network.NetworkService
import org.dalverix.android.network.response.AuthResponse
import org.dalverix.android.preferences.AppSettings

class AuthRepository(
    @JvmField internal val prefs: AppSettings,
    internal val authApi: AuthApi,
    internal val api: Lazy<NetworkService>,
    internal val locale: Provider<String>,
    private val networkScheduler: Scheduler,
    internal val errorConverter: RegistrationErrorConverter
) {
    /**
     * Both subjects sit above init because Kotlin runs initializers in source order, and init
     * subscribes to authSubject.
     */
    @JvmField internal val userSubject = BehaviorSubject.create<UserData>()
    @JvmField internal val authSubject = PublishSubject.create<UserData>()
    private val subscription: Disposable

    /**
     * Read once, when init hands it to scan as the seed. A missing stored user yields UserData
     * with a null user.
     */
    private val initialUserData: UserData
        get() {
            val user = prefs.user?.let { fromJson(it) }
            val token = prefs.userToken
            val refreshToken = prefs.refreshToken
            return UserData(user, token, refreshToken)
        }

    val userData: Observable<UserData>
        get() = userSubject

    /**
     * Example: with seed S0, emitting U1 and then U2 on authSubject makes scan emit S0, U1, U2,
     * because each reducer ignores the old state.
     */
    init {
        subscription = authSubject
            .doOnNext(UserDataSaver(this))
            .map(ReducerFactory)
            .subscribeOn(networkScheduler)
            .scan(initialUserData, UserDataReducer)
            .subscribe(UserDataPublisher(this))
    }

    /**
     * Errors from PushResetCallable are swallowed, so ClearUserDataAction runs even when the reset
     * fails.
     */
    fun clearUserData(): Completable {
        return Completable.fromCallable(PushResetCallable(this))
            .subscribeOn(networkScheduler)
            .onErrorComplete()
            .doOnComplete(ClearUserDataAction(this))
    }

    fun refreshToken(): Completable {
        // Requires a stored refresh token, because the !! throws as soon as refreshToken() is
        // called, before anything is subscribed.
        return Maybe.just(prefs.refreshToken!!)
            .subscribeOn(networkScheduler)
            .flatMapSingle(RefreshAuthMapper(this))
            .map(RefreshResponseMapper(this))
            .doOnSuccess(RefreshResultPublisher(this))
            .ignoreElement()
    }

    fun login(email: String, password: String): Single<ApiResult> {
        val transform = LoginTransformer(this, email, password)
        return authenticate(transform)
    }

    fun register(name: String, email: String, password: String): Single<ApiResult> {
        val transform = RegisterTransformer(this, name, email, password)
        return authenticate(transform)
    }

    /**
     * Errors from any step, including UserExtractor finding no user, land in onErrorReturn. So the
     * Single succeeds with either DefaultResultCallable's value or a failed ApiResult.
     */
    private fun authenticate(transform: SingleTransformer<String, AuthResponse>): Single<ApiResult> {
        // first("") takes the first push token, or an empty string if the stream completes without
        // one. PushTokenMapper then handles the empty case.
        return prefs.pushTokenChanges
            .first("")
            .subscribeOn(networkScheduler)
            .flatMap(PushTokenMapper(this))
            .compose(transform)
            .map(AuthResponseMapper(this))
            .doOnSuccess(AuthResultPublisher(this))
            .map(UserExtractor)
            .flatMapCompletable(TimezoneUploader(this))
            .toSingle(DefaultResultCallable.INSTANCE)
            .onErrorReturn(AuthErrorMapper(this))
    }

    internal fun toUserData(authResponse: AuthResponse): UserData {
        val user = authResponse.user.toUser(authResponse.token)
        return UserData(user, authResponse.token, authResponse.refreshToken)
    }

    companion object

}
