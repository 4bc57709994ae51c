/*
 * Observes a list of books and pushes each non-null list into the FreeBooksFragment's adapter
 * through setBooks.
 */
package org.dalverix.android.presentation.view.main.library;

import androidx.lifecycle.Observer;

import java.util.List;

import org.dalverix.android.model.Book;

final class FreeBooksObserver implements Observer<List<Book>> {
    final FreeBooksFragment fragment;

    @Override
    public final void onChanged(List<Book> books) {
        // A null emission is dropped, so the adapter keeps the list it already had.
        if(books == null) return;

        fragment.getAdapter().setBooks(books);
    }

    FreeBooksObserver(FreeBooksFragment fragment){
        this.fragment = fragment;
    }
}
