/*
 * Swipe-to-refresh callback that calls the captured DayStoryFragment's onRetry each time the
 * refresh gesture fires.
 */
package org.dalverix.android.presentation.view.daystory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final /* synthetic */ DayStoryFragment owner;

    @Override
    public final void onRefresh() {
        owner.onRetry();
    }

    DetailRefreshListener(DayStoryFragment dayStoryFragment) {
        super();
        this.owner = dayStoryFragment;
    }
}
