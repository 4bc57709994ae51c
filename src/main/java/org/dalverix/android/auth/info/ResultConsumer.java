/*
 * Publishes each loaded DayInfo to the view model's day info LiveData. The cast works only if
 * getDayInfo returns a MutableLiveData, and setValue must run on the main thread.
 */
package org.dalverix.android.auth.info;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import org.dalverix.android.model.DayInfo;

final class ResultConsumer<T> implements Consumer<DayInfo> {
  final InfoViewModel presenter;

  @Override
  public final void accept(DayInfo dayInfo) {
    ((MutableLiveData<DayInfo>) presenter.getDayInfo()).setValue(dayInfo);
  }

  ResultConsumer(InfoViewModel presenter) {
    this.presenter = presenter;
  }
}
