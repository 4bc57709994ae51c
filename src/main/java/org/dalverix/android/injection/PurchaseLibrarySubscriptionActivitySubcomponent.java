package org.dalverix.android.injection;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.main.library.PurchaseLibrarySubscriptionActivity;

/**
 * The Builder's type argument must stay the same as the subcomponent's: both are
 * PurchaseLibrarySubscriptionActivity.
 */
public interface PurchaseLibrarySubscriptionActivitySubcomponent extends b_2<PurchaseLibrarySubscriptionActivity> {
    interface Builder extends b_2.a_2<PurchaseLibrarySubscriptionActivity> {
    }
}
