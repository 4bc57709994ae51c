/*
 * Click handler that invokes the meal holder's optional no-argument callback, doing nothing when
 * none is set.
 */
package org.dalverix.android.presentation.view.items.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class MealClickListener implements View.OnClickListener {
    final /* synthetic */ MealViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Read at click time, so the callback currently set on the holder is the one that runs.
        Function0 listener = MealViewHolder.getListener(holder);
        if (listener != null) {
            listener.invoke();
        }
    }

    MealClickListener(MealViewHolder holder) {
        super();
        this.holder = holder;
    }
}
