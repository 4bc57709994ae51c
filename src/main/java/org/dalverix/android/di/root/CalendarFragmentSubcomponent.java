/*
 * Dagger subcomponent injecting a CalendarFragment, created through its nested
 * AndroidInjector.Factory Builder.
 */
package org.dalverix.android.di.root;

import dagger.android.AndroidInjector;

import org.dalverix.android.presentation.view.calendar.CalendarFragment;

public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
  interface Builder extends AndroidInjector.Factory<CalendarFragment> {}
}
