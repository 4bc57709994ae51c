/*
 * Every get call returns a new prayer-category subcomponent builder, made as an inner object of
 * the app component passed to the constructor.
 */
package org.dalverix.android.injection;

import javax.inject.Provider;

class PrayerCategoryDetailsBuilderProvider implements Provider<PrayerCategoryDetailsActivitySubcomponent.Builder> {
  final AppComponentImpl component;

  PrayerCategoryDetailsBuilderProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayerCategoryDetailsActivitySubcomponent.Builder get() {
    return component.new PrayerCategorySubcomponentBuilder();
  }
}
