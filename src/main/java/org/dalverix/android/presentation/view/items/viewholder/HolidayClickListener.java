/*
 * Click handler that invokes the holder's optional no-argument callback, or does nothing when none
 * is set.
 */
package org.dalverix.android.presentation.view.items.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class HolidayClickListener implements View.OnClickListener {
    final /* synthetic */ HolidayViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The callback is fetched at click time, so one set after this listener was attached is
        // still used.
        Function0 listener = HolidayViewHolder.getListener(holder);
        if (listener != null) {
            listener.invoke();
        }
    }

    HolidayClickListener(HolidayViewHolder holder) {
        super();
        this.holder = holder;
    }
}
