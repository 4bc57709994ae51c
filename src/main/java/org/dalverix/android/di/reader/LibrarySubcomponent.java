/*
 * Declares the injector for LibraryFragment, whose Builder factory is bound to that same fragment
 * type.
 */
package org.dalverix.android.di.reader;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;

public interface LibrarySubcomponent extends dagger.android.AndroidInjector<LibraryFragment> {
  public interface Builder extends dagger.android.AndroidInjector.Factory<LibraryFragment> {
  }
}
