package org.dalverix.android.presentation.view.main.library;

/**
 * Lets a book page hand its buy button's click to the library screen.
 */
public interface LibraryView {
    void onBuyClick();
}
