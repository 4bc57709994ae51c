/*
 * Obtains a LibraryViewModel by passing the LibraryFragment and ViewModelProvider.Factory to
 * LibraryModule.provideLibraryViewModel. A null result is never returned:
 * Preconditions.checkNotNull throws a NullPointerException with the given message instead.
 */
package org.dalverix.android.di.library;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.dalverix.android.presentation.view.main.library.LibraryFragment;
import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryFragmentViewModelFactory {
  public static LibraryViewModel provideLibraryViewModel(LibraryModule instance,
      LibraryFragment target, ViewModelProvider.Factory factory) {
    return Preconditions.checkNotNull(instance.provideLibraryViewModel(target, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
