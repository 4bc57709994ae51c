/*
 * Observer on a list of Holiday values that ignores the list and, on every change, calls
 * DayInfoFragment.refreshInfo, the same hook the fastings observer uses.
 */
package org.dalverix.android.presentation.view.day.info;

import androidx.lifecycle.Observer;

import java.util.List;

import org.dalverix.android.model.Holiday;

final class HolidaysObserver implements Observer<List<? extends Holiday>> {
    final /* synthetic */ DayInfoFragment owner;

    @Override
    public final void onChanged(List<? extends Holiday> holidays) {
        DayInfoFragment.refreshInfo(owner);
    }

    HolidaysObserver(DayInfoFragment dayInfoFragment) {
        super();
        this.owner = dayInfoFragment;
    }
}
