/*
 * Observer on an ErrorCode stream that passes each emitted code, null included, unchanged to
 * DayInfoFragment.onErrorChanged together with the fragment it was built for.
 */
package org.dalverix.android.presentation.view.day.info;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.error.ErrorCode;
import org.jetbrains.annotations.Nullable;

final class ErrorObserver implements Observer<ErrorCode> {
    final /* synthetic */ DayInfoFragment owner;

    @Override
    public final void onChanged(@Nullable ErrorCode error) {
        DayInfoFragment.onErrorChanged(owner, error);
    }

    ErrorObserver(DayInfoFragment dayInfoFragment) {
        super();
        this.owner = dayInfoFragment;
    }
}
