package org.dalverix.android.injection;

import dagger.android.b_2;

import org.dalverix.android.util.DataUpdateService;

/**
 * The Builder's type argument must stay the same as the subcomponent's: both are
 * DataUpdateService.
 */
public interface DataUpdateServiceSubcomponent extends b_2<DataUpdateService> {
    interface Builder extends b_2.a_2<DataUpdateService> { }
}
