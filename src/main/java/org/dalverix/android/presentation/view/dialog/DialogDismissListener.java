/*
 * Click listener that dismisses the RateAppDialog it was built with, whatever view was clicked.
 */
package org.dalverix.android.presentation.view.dialog;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final RateAppDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    DialogDismissListener(RateAppDialog dialog){
        this.dialog = dialog;
    }
}
