/*
 * Forwards a tap on the previous-year control to the fragment's previousYear method; the clicked
 * view itself is ignored.
 */
package org.dalverix.android.presentation.view.easter;

import android.view.View;

final class PreviousYearClickListener implements View.OnClickListener {
    final EasterCalculatorFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.previousYear();
    }

    PreviousYearClickListener(EasterCalculatorFragment fragment) {
        this.fragment = fragment;
    }
}
