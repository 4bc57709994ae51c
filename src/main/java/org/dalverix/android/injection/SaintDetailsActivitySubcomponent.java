/*
 * Injector that fills a SaintDetailsActivity's members; the nested Builder creates one injector
 * for each activity it receives.
 */
package org.dalverix.android.injection;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.day.saint.SaintDetailsActivity;

public interface SaintDetailsActivitySubcomponent extends AndroidInjector<SaintDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<SaintDetailsActivity> { }
}
