/*
 * Injector that fills a PurchaseLibrarySubscriptionActivity's members; the nested Builder makes
 * one such injector for each activity passed to it.
 */
package org.dalverix.android.injection;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.main.library.PurchaseLibrarySubscriptionActivity;

public interface PurchaseLibrarySubscriptionActivitySubcomponent extends AndroidInjector<PurchaseLibrarySubscriptionActivity> {
    interface Builder extends AndroidInjector.Factory<PurchaseLibrarySubscriptionActivity> {
    }
}
