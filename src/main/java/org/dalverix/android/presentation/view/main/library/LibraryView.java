package org.dalverix.android.presentation.view.main.library;

/**
 * Lets a caller ask a screen to reload its book list.
 */
public interface LibraryView {
    void reloadBooks();
}
