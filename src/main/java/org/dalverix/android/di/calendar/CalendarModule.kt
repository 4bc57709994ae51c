/*
 * Supplies the calendar view model from the calendar fragment's store and selects the fragment's
 * anchor date in it before returning.
 */
package org.dalverix.android.di.calendar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import org.dalverix.android.presentation.view.calendar.CalendarFragment
import org.dalverix.android.presentation.view.calendar.sync.CalendarViewModel

@Module
class CalendarModule {
    @Provides
    fun provideCalendarViewModel(fragment: CalendarFragment,
                                 factory: ViewModelProvider.Factory): CalendarViewModel {
        val viewModel = ViewModelProviders.of(fragment, factory)
                .get(CalendarViewModel::class.java)
        // This is called on every provision, so a retained view model also receives the anchor
        // date again.
        viewModel.selectDate(fragment.getAnchorDate())
        return viewModel
    }
}
