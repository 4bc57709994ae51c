/*
 * An RxJava consumer that ignores the UserData it receives and calls closeLogin() on the
 * presenter's navigation.
 */
package org.dalverix.android.auth.state;

import io.reactivex.functions.Consumer;

import org.dalverix.android.model.UserData;

final class CloseLoginConsumer implements Consumer<UserData> {
  final BaseAuthViewModel presenter;

  @Override
  public final void accept(UserData userData) {
    presenter.getNavigation().closeLogin();
  }

  CloseLoginConsumer(BaseAuthViewModel presenter) {
    this.presenter = presenter;
  }
}
