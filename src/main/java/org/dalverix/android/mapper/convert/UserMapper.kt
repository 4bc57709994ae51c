package org.dalverix.android.mapper.convert

import android.util.Base64
import com.google.gson.Gson
import org.dalverix.android.model.User
import org.dalverix.android.network.model.UserNet

/**
 * The photo stays null when the user has none.
 */
fun User.serialize(): String {
    val gson = Gson()
    val inner = UserSerializable(
            id = id,
            photo = photo?.toImageNet(),
            name = name,
            email = email,
            roles = roles
    )
    return gson.toJson(inner)
}

fun fromJson(userStr: String): User {
    val gson = Gson()
    // Malformed JSON makes Gson throw rather than return a partial user.
    val inner = gson.fromJson(userStr, UserSerializable::class.java)
    return User(
            id = inner.id,
            photo = inner.photo?.toImage(),
            name = inner.name,
            email = inner.email,
            roles = inner.roles
    )
}

/**
 * Roles come from the token, not from UserNet.
 */
fun UserNet.toUser(token: String) = User(
        id = id,
        photo = photo?.toImage(),
        name = name,
        email = email,
        roles = extractRoles(token)
)

// Reads the roles from the payload part (second dot-separated part) of the token.
fun extractRoles(token: String): List<String> {
    val parts = token.split(".")
    // Throws IndexOutOfBoundsException when the token contains no dot.
    val secondPart = parts[1]
    // The URL-safe alphabet of a JWT payload is mapped onto the default one first.
    val bytes = Base64.decode(secondPart.replace('-', '+').replace('_', '/'), Base64.DEFAULT)
    val secondPartDecoded = String(bytes)
    val roles = Gson().fromJson(secondPartDecoded, TokenPayload::class.java)
    return roles.roles
}
