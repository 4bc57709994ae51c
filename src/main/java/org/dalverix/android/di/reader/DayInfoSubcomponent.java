/*
 * Declares the injector for DayInfoFragment, whose Builder factory is bound to that same fragment
 * type.
 */
package org.dalverix.android.di.reader;

import org.dalverix.android.presentation.view.day.info.DayInfoFragment;

public interface DayInfoSubcomponent extends dagger.android.AndroidInjector<DayInfoFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<DayInfoFragment> {
  }
}
