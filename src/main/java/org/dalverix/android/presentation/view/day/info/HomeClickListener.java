/*
 * On click, reads the fragment's navigation and date at that moment and asks the navigation to
 * show the calendar at that date.
 */
package org.dalverix.android.presentation.view.day.info;

import android.view.View;

final class HomeClickListener implements View.OnClickListener {
    final /* synthetic */ DayInfoFragment owner;

    @Override
    public final void onClick(View view) {
        owner.getNavigation().showCalendar(owner.getDate());
    }

    HomeClickListener(DayInfoFragment dayInfoFragment) {
        super();
        this.owner = dayInfoFragment;
    }
}
