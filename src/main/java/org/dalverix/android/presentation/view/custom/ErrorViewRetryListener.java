/*
 * Handles a click on the error view by calling its refresh callback. The callback is read at click
 * time, and the click is ignored when none is set.
 */
package org.dalverix.android.presentation.view.custom;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ErrorViewRetryListener implements View.OnClickListener {
    final ErrorView errorView;

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = errorView.getRefreshListener();
        if (listener != null) {
            listener.invoke();
        }
    }

    ErrorViewRetryListener(ErrorView errorView) {
        this.errorView = errorView;
    }
}
