/*
 * Describes an account holder, deriving activation and user-role flags from role names.
 */
package org.dalverix.android.model

data class User(
    val id: Long,
    val photo: Image?,
    val name: String,
    val email: String,
    val roles: List<String>
) {

    val isNotActivated
        get() = hasRole("ROLE_USER_NOT_ACTIVATED")

    val hasUserRole
        get() = hasRole("ROLE_USER")

    private fun hasRole(role: String): Boolean {
        // Matches ignoring case, so an empty roles list always yields false.
        return roles.any { it.equals(role, true) }
    }

    companion object

}
