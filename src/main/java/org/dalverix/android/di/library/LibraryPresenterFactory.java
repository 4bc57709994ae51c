package org.dalverix.android.di.library;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.presentation.view.main.library.LibraryView;

public final class LibraryPresenterFactory implements e_2<LibraryView> {
  public static LibraryView provideLibraryPresenter(LibraryModule instance,
      LibraryFragment fragment) {
    // The result of this call is ignored; the LibraryView handed out is always the same fragment
    // passed in.
    instance.provideLibraryScreen(fragment);
    return j_2.a(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
