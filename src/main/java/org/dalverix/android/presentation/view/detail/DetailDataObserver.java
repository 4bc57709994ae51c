/*
 * Despite its name, it observes ErrorCode values: each emitted code, null included, is passed
 * unchanged to showError on the captured ViewModelFragment.
 */
package org.dalverix.android.presentation.view.detail;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.error.ErrorCode;
import org.jetbrains.annotations.Nullable;

final class DetailDataObserver implements Observer<ErrorCode> {
    final /* synthetic */ ViewModelFragment owner;

    @Override
    public final void onChanged(@Nullable ErrorCode errorCode) {
        owner.showError(errorCode);
    }

    DetailDataObserver(ViewModelFragment viewModelFragment) {
        super();
        this.owner = viewModelFragment;
    }
}
