/*
 * Supplies the LibraryView for the library screen, and that view is the LibraryFragment itself.
 */
package org.dalverix.android.di.library;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.presentation.view.main.library.LibraryView;

public final class LibraryScreenFactory {
  public static LibraryView provideLibraryScreen(LibraryModule instance,
      LibraryFragment fragment) {
    // Only this call's side effects matter, since its result is discarded; the fragment is
    // returned in its place and rejected only if null.
    instance.provideLibraryScreen(fragment);
    return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
