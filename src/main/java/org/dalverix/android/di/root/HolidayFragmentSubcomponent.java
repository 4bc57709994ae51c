/*
 * Dagger subcomponent injecting a HolidayFragment, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.day.holiday.HolidayFragment;

public interface HolidayFragmentSubcomponent extends AndroidInjector<HolidayFragment> {
  interface Builder extends AndroidInjector.Factory<HolidayFragment> {}
}
