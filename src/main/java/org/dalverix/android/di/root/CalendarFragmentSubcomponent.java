package org.dalverix.android.di.root;

import dagger.android.b_2;

import org.dalverix.android.presentation.view.calendar.CalendarFragment;

/**
 * Declares no members; its Builder takes the same CalendarFragment type argument.
 */
public interface CalendarFragmentSubcomponent extends b_2<CalendarFragment> {
  interface Builder extends b_2.a_2<CalendarFragment> {}
}
