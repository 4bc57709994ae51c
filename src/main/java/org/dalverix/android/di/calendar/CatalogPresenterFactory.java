package org.dalverix.android.di.calendar;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.calendar.CalendarFragment;
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel;

public final class CatalogPresenterFactory implements e_2<CalendarViewModel> {
  /**
   * Takes no view or navigator, unlike the auth factories; only target and factory reach
   * provideCalendarViewModel.
   */
  public static CalendarViewModel provideCatalogPresenter(CalendarModule instance,
      CalendarFragment target, G.b_2 factory) {
    return j_2.a(instance.provideCalendarViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
