package org.dalverix.android.injection;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.day.saint.SaintDetailsActivity;

/**
 * The Builder's type argument must stay the same as the subcomponent's: both are
 * SaintDetailsActivity.
 */
public interface SaintDetailsActivitySubcomponent extends b_2<SaintDetailsActivity> {

    interface Builder extends b_2.a_2<SaintDetailsActivity> { }
}
