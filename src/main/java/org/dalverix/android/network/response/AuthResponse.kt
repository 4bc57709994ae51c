/*
 * Gson-mapped body of an authentication reply: the user under "user", plus the "token" and
 * "refresh_token" strings.
 */
package org.dalverix.android.network.response

import com.google.gson.annotations.SerializedName
import org.dalverix.android.network.model.UserNet

data class AuthResponse(@SerializedName("user")
                        val user: UserNet,

                        @SerializedName("token")
                        val token: String,

                        @SerializedName("refresh_token")
                        val refreshToken: String)
