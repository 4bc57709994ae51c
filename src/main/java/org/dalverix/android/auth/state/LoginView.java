package org.dalverix.android.auth.state;

import org.jetbrains.annotations.Nullable;

public interface LoginView {

    void showLogin();

    void showRegistration();

    void returnToLogin();

    /**
     * email may be null; it only prefills the e-mail field.
     */
    void showForgotPassword(@Nullable String email);

    void closeLogin();
}
