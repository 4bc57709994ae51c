package org.dalverix.android.injection;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.RootActivity;

/**
 * The Builder's type argument must stay the same as the subcomponent's: both are RootActivity.
 */
public interface RootActivitySubcomponent extends b_2<RootActivity> {
    interface Builder extends b_2.a_2<RootActivity> { }
}
