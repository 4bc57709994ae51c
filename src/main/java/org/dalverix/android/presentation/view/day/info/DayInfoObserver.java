/*
 * Observer on a DayInfo stream that ignores the emitted value, which may be null, and calls
 * DayInfoFragment.refreshInfo for the captured fragment on every change.
 */
package org.dalverix.android.presentation.view.day.info;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.DayInfo;
import org.jetbrains.annotations.Nullable;

final class DayInfoObserver implements Observer<DayInfo> {
    final /* synthetic */ DayInfoFragment owner;

    @Override
    public final void onChanged(@Nullable DayInfo dayInfo) {
        DayInfoFragment.refreshInfo(owner);
    }

    DayInfoObserver(DayInfoFragment dayInfoFragment) {
        super();
        this.owner = dayInfoFragment;
    }
}
