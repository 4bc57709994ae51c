/*
 * Lets the activation flow close its dialog with a single dismiss call.
 */
package org.dalverix.android.presentation.viewmodels.user.activation;

public interface ActivationDialog {

    void dismiss();
}
