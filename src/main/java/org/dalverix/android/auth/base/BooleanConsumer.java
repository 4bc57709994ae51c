/*
 * Ignores the emitted Boolean and asks the BaseAuthViewModel to react to an auth change through
 * onAuthChanged.
 */
package org.dalverix.android.auth.base;

import io.reactivex.functions.Consumer;

final class BooleanConsumer<T> implements Consumer<Boolean> {
  final BaseAuthViewModel listener;

  @Override
  public final void accept(Boolean value) {
    listener.onAuthChanged();
  }

  BooleanConsumer(BaseAuthViewModel listener) {
    this.listener = listener;
  }
}
