package org.dalverix.android.di.library;

import androidx.lifecycle.G;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryStoreFactory implements Factory<LibraryViewModel> {
  /**
   * Only target and factory reach provideLibraryViewModel; the same fragment serves as listener
   * and view in the sibling factories.
   */
  public static LibraryViewModel provideLibraryStore(LibraryModule instance,
      LibraryFragment target, G.b_2 factory) {
    return Preconditions.checkNotNull(instance.provideLibraryViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
