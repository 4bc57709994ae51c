package org.dalverix.android.di.library;

import d.a.e_2;
import d.a.j_2;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.presentation.view.main.library.adapter.BookActionListener;

public final class LibraryAdapterFactory implements e_2<BookActionListener> {
  public static BookActionListener provideLibraryAdapter(LibraryModule instance,
      LibraryFragment target) {
    // The result of this call is ignored; the listener handed out is always target itself, the
    // LibraryFragment.
    instance.provideLibraryListener(target);
    return j_2.a(target, "Cannot return null from a non-@Nullable @Provides method");
  }
}
