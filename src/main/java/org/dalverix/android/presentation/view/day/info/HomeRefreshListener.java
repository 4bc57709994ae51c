/*
 * Swipe-to-refresh callback that calls DayInfoFragment.reload for the fragment it was created with
 * each time the refresh gesture fires.
 */
package org.dalverix.android.presentation.view.day.info;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final /* synthetic */ DayInfoFragment owner;

    @Override
    public final void onRefresh() {
        DayInfoFragment.reload(owner);
    }

    HomeRefreshListener(DayInfoFragment dayInfoFragment) {
        super();
        this.owner = dayInfoFragment;
    }
}
