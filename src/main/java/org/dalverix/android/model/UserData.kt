/*
 * Wraps a possibly absent user and tokens, and the non-null getters throw when their value is
 * null.
 */
package org.dalverix.android.model

data class UserData(
    private val user: User?,
    private val userToken: String?,
    private val refreshToken: String?
) {

    /**
     * Computed once at construction, and an empty token counts as absent.
     */
    private val tokenPresent = !userToken.isNullOrEmpty()

    fun getRefreshToken(): String = refreshToken!!

    fun getUser(): User = user!!

    fun getUserToken(): String = userToken!!

    fun getUserOrNull() = user

    fun hasUserToken() = tokenPresent

}
