/*
 * Forwards each emitted error code to the calendar fragment's static error handler. A null code is
 * passed on unchanged, so the handler must accept null.
 */
package org.dalverix.android.presentation.view.calendar;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.error.ErrorCode;
import org.jetbrains.annotations.Nullable;

final class CalendarErrorObserver implements Observer<ErrorCode> {
    final CalendarFragment calendar;

    @Override
    public final void onChanged(@Nullable ErrorCode errorCode) {
        CalendarFragment.showErrorFromModel(calendar, errorCode);
    }

    CalendarErrorObserver(CalendarFragment calendar) {
        this.calendar = calendar;
    }
}
