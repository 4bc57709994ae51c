/*
 * Observer on an ErrorCode stream that passes each emitted code, null included, straight to the
 * fragment's showError; showError decides what null means.
 */
package org.dalverix.android.presentation.view.daystory;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.error.ErrorCode;
import org.jetbrains.annotations.Nullable;

final class ErrorObserver implements Observer<ErrorCode> {
    final /* synthetic */ DayStoryFragment owner;

    @Override
    public final void onChanged(@Nullable ErrorCode errorCode) {
        owner.showError(errorCode);
    }

    ErrorObserver(DayStoryFragment dayStoryFragment) {
        super();
        this.owner = dayStoryFragment;
    }
}
