/*
 * Obtains a CalendarViewModel by passing the CalendarFragment and ViewModelProvider.Factory to
 * CalendarModule.provideCalendarViewModel. A null result is never returned:
 * Preconditions.checkNotNull throws a NullPointerException with the given message instead.
 */
package org.dalverix.android.di.calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.calendar.CalendarFragment;
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel;

public final class CalendarPresenterFactory {
  public static CalendarViewModel provideCalendarPresenter(CalendarModule instance,
      CalendarFragment target, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNull(instance.provideCalendarViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
