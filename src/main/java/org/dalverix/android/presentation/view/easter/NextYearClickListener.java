/*
 * Forwards a tap on the next-year control to the fragment's nextYear method; the clicked view
 * itself is ignored.
 */
package org.dalverix.android.presentation.view.easter;

import android.view.View;

final class NextYearClickListener implements View.OnClickListener {
    final EasterCalculatorFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.nextYear();
    }

    NextYearClickListener(EasterCalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
