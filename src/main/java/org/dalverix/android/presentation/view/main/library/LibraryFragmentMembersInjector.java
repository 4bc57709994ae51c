/*
 * Stores the given LibraryViewModel in a LibraryFragment's _viewModel field, replacing any earlier
 * value.
 */
package org.dalverix.android.presentation.view.main.library;

import org.dalverix.android.library.viewmodel.LibraryViewModel;

public final class LibraryFragmentMembersInjector {
  public static void injectViewModel(LibraryFragment instance, LibraryViewModel viewModel) {
    instance._viewModel = viewModel;
  }
}
