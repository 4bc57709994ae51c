/*
 * Declares the injector for ProfileFragment, whose Builder factory is bound to that same fragment
 * type.
 */
package org.dalverix.android.di.reader;

import org.dalverix.android.presentation.view.profile.ProfileFragment;

public interface ProfileSubcomponent extends dagger.android.AndroidInjector<ProfileFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<ProfileFragment> {
  }
}
