package org.dalverix.android.presentation.view.items.viewholder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ThirdItemClickListener implements View.OnClickListener {
    final /* synthetic */ MealViewHolder owner;

    @Override
    public final void onClick(View view) {
        Function0 listener = MealViewHolder.getListener(owner);
        // With no listener, the click does nothing. The listener is read at click time, so it can
        // be set after binding.
        if (listener != null) {
            Unit unit = (Unit) listener.invoke();
        }
    }

    ThirdItemClickListener(MealViewHolder mealViewHolder) {
        super();
        this.owner = mealViewHolder;
    }
}
