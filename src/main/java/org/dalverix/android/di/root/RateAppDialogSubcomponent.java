package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.dialog.RateAppDialog;

/**
 * Declares no members; its Builder takes the same RateAppDialog type argument.
 */
public interface RateAppDialogSubcomponent extends b_2<RateAppDialog> {
  interface Builder extends b_2.a_2<RateAppDialog> {}
}
