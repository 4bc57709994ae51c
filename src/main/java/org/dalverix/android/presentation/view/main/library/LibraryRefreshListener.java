/*
 * Routes a swipe-to-refresh gesture to LibraryFragment.onRetry, so a pull runs the same code as a
 * retry.
 */
package org.dalverix.android.presentation.view.main.library;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class LibraryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LibraryFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.onRetry();
    }

    LibraryRefreshListener(LibraryFragment fragment){
        this.fragment = fragment;
    }
}
