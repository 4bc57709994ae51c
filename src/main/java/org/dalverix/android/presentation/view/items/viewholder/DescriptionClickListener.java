/*
 * Forwards a click on a description view to the holder's optional callback.
 */
package org.dalverix.android.presentation.view.items.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class DescriptionClickListener implements View.OnClickListener {
    final /* synthetic */ DescriptionViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Read at click time, so a later-set callback applies; when null, the click is ignored.
        Function0 listener = DescriptionViewHolder.getListener(holder);
        if (listener != null) {
            listener.invoke();
        }
    }

    DescriptionClickListener(DescriptionViewHolder holder) {
        super();
        this.holder = holder;
    }
}
