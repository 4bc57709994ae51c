/*
 * Forwards every click on the attached dialog button to ConfirmationDialog.handleConfirm with the
 * dialog captured at construction; the DialogInterface and the button index passed in are not
 * read.
 */
package org.dalverix.android.presentation.view.custom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final /* synthetic */ ConfirmationDialog dialog;
    final /* synthetic */ Bundle arguments;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConfirmationDialog.handleConfirm(dialog);
    }

    ConfirmClickListener(ConfirmationDialog confirmationDialog, Bundle bundle) {
        super();
        this.dialog = confirmationDialog;
        this.arguments = bundle;
    }
}
