/*
 * On a pre-draw pass, calls FractionSlidingLayout.detachListener and then refreshTranslation on
 * the captured layout, in that order.
 */
package org.dalverix.android.presentation.view.custom.view;

import android.view.ViewTreeObserver;

final class SlidingLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final /* synthetic */ FractionSlidingLayout layout;

    @Override
    public final boolean onPreDraw() {
        FractionSlidingLayout.detachListener(layout);
        FractionSlidingLayout.refreshTranslation(layout);
        // Returning true lets the pending frame draw; false would cancel it.
        return true;
    }

    SlidingLayoutPreDrawListener(FractionSlidingLayout fractionSlidingLayout) {
        super();
        this.layout = fractionSlidingLayout;
    }
}
