package org.dalverix.android.di.library;

import androidx.lifecycle.G;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryStoreFactory implements e_2<LibraryViewModel> {
  /**
   * Only target and factory reach provideLibraryViewModel; the same fragment serves as listener
   * and view in the sibling factories.
   */
  public static LibraryViewModel provideLibraryStore(LibraryModule instance,
      LibraryFragment target, G.b_2 factory) {
    return j_2.a(instance.provideLibraryViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
