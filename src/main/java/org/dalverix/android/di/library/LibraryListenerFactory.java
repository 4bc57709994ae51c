/*
 * Supplies the BookActionListener for the library screen, and that listener is the LibraryFragment
 * itself.
 */
package org.dalverix.android.di.library;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.presentation.view.main.library.adapter.BookActionListener;

public final class LibraryListenerFactory {
  public static BookActionListener provideLibraryListener(LibraryModule instance,
      LibraryFragment target) {
    // Only this call's side effects matter, since its result is discarded; the target is returned
    // in its place and rejected only if null.
    instance.provideLibraryListener(target);
    return Preconditions.checkNotNull(target, "Cannot return null from a non-@Nullable @Provides method");
  }
}
