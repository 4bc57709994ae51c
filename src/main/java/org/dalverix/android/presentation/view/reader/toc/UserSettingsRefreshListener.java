/*
 * Answers a swipe-to-refresh by calling loadSettings on the UserSettingsFragment's view model. The
 * view model is looked up on each refresh rather than captured at construction.
 */
package org.dalverix.android.presentation.view.reader.toc;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class UserSettingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final UserSettingsFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.getViewModel().loadSettings();
    }

    UserSettingsRefreshListener(UserSettingsFragment fragment){
        this.fragment = fragment;
    }
}
