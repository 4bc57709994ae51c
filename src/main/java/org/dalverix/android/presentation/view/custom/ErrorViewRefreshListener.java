/*
 * Turns a swipe-to-refresh gesture into a call to the recycler fragment's onRetry. It keeps no
 * state besides that fragment.
 */
package org.dalverix.android.presentation.view.custom;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class ErrorViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BaseRecyclerFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.onRetry();
    }

    ErrorViewRefreshListener(BaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }
}
