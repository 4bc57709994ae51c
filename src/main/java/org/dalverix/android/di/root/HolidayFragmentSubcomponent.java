package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.day.holiday.HolidayFragment;

/**
 * Declares no members; its Builder takes the same HolidayFragment type argument.
 */
public interface HolidayFragmentSubcomponent extends b_2<HolidayFragment> {
  interface Builder extends b_2.a_2<HolidayFragment> {}
}
