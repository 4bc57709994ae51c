/*
 * Dagger subcomponent injecting a RateAppDialog, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.dialog.RateAppDialog;

public interface RateAppDialogSubcomponent extends AndroidInjector<RateAppDialog> {
  interface Builder extends AndroidInjector.Factory<RateAppDialog> {}
}
