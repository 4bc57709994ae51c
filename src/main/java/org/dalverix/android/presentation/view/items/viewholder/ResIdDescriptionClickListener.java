/*
 * Click handler that invokes the holder's optional no-argument callback when one is set; a click
 * with no callback set is silently ignored.
 */
package org.dalverix.android.presentation.view.items.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class ResIdDescriptionClickListener implements View.OnClickListener {
    final /* synthetic */ ResIdDescriptionViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Fetched on each click, so replacing the holder's callback later takes effect without a
        // new listener.
        Function0 listener = ResIdDescriptionViewHolder.getListener(holder);
        if (listener != null) {
            listener.invoke();
        }
    }

    ResIdDescriptionClickListener(ResIdDescriptionViewHolder holder) {
        super();
        this.holder = holder;
    }
}
