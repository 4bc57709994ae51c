/*
 * Single-method navigation contract whose only action is close.
 */
package org.dalverix.android.auth.state;

public interface ResetPasswordNavigation {
    void close();
}
