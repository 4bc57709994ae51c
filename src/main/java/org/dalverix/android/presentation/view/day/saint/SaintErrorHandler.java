/*
 * RxJava error consumer that ignores the Throwable it receives and answers any failure by calling
 * onBackPressed on the captured activity.
 */
package org.dalverix.android.presentation.view.day.saint;

import io.reactivex.functions.Consumer;

final class SaintErrorHandler implements Consumer<Throwable> {
    final /* synthetic */ SaintDetailsActivity activity;

    @Override
    public final void accept(Throwable throwable) {
        activity.onBackPressed();
    }

    SaintErrorHandler(SaintDetailsActivity saintDetailsActivity) {
        super();
        this.activity = saintDetailsActivity;
    }
}
