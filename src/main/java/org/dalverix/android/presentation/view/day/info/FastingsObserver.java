/*
 * Observer on a list of Fasting values that ignores the list and, on every change, calls
 * DayInfoFragment.refreshInfo, the same hook the DayInfo observer uses.
 */
package org.dalverix.android.presentation.view.day.info;

import androidx.lifecycle.Observer;

import java.util.List;

import org.dalverix.android.model.Fasting;

final class FastingsObserver implements Observer<List<? extends Fasting>> {
    final /* synthetic */ DayInfoFragment owner;

    @Override
    public final void onChanged(List<? extends Fasting> fastings) {
        DayInfoFragment.refreshInfo(owner);
    }

    FastingsObserver(DayInfoFragment dayInfoFragment) {
        super();
        this.owner = dayInfoFragment;
    }
}
