package org.dalverix.android.auth.state;

import org.jetbrains.annotations.Nullable;

public interface LoginView {

    void showLoading();

    void hideLoading();

    void showRetry();

    /**
     * message may be null; implementations need their own fallback text.
     */
    void showError(@Nullable String message);

    void showSuccess();
}
