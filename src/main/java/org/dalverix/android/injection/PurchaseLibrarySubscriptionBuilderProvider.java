/*
 * Each get call returns a new purchase-library subscription subcomponent builder, built as an
 * inner object of the held app component.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

class PurchaseLibrarySubscriptionBuilderProvider implements Provider<PurchaseLibrarySubscriptionActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  PurchaseLibrarySubscriptionBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public PurchaseLibrarySubscriptionActivitySubcomponent.Builder get() {
    return component.new PurchaseLibrarySubcomponentBuilder();
  }
}
