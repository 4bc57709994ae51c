/*
 * Observer on a DayInfo stream that hands each emitted value, possibly null, to
 * DayStoryFragment.bindDayOn along with the owning fragment.
 */
package org.dalverix.android.presentation.view.daystory;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.DayInfo;
import org.jetbrains.annotations.Nullable;

final class DayInfoObserver implements Observer<DayInfo> {
    final /* synthetic */ DayStoryFragment owner;

    @Override
    public final void onChanged(@Nullable DayInfo dayInfo) {
        DayStoryFragment.bindDayOn(owner, dayInfo);
    }

    DayInfoObserver(DayStoryFragment dayStoryFragment) {
        super();
        this.owner = dayStoryFragment;
    }
}
