/*
 * Injector for DataUpdateService members; the nested Builder creates one for each service instance
 * it is given.
 */
package org.dalverix.android.injection;

import dagger.android.AndroidInjector;

import org.dalverix.android.util.DataUpdateService;

public interface DataUpdateServiceSubcomponent extends AndroidInjector<DataUpdateService> {
    interface Builder extends AndroidInjector.Factory<DataUpdateService> { }
}
