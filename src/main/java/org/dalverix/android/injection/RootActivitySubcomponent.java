/*
 * Injector for RootActivity members, created per activity by the nested Builder.
 */
package org.dalverix.android.injection;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.RootActivity;

public interface RootActivitySubcomponent extends AndroidInjector<RootActivity> {
    interface Builder extends AndroidInjector.Factory<RootActivity> { }
}
