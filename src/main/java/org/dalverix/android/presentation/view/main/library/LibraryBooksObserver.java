package org.dalverix.android.presentation.view.main.library;

import androidx.lifecycle.Observer;

import java.util.List;

import org.dalverix.android.model.Book;

final class LibraryBooksObserver implements Observer<List<Book>> {
    final FreeBooksFragment presenter;

    @Override
    public final void onChanged(List<Book> books) {
        // A null list is ignored, so the adapter keeps the books it already shows.
        if(books == null) return;

        presenter.getAdapter().setBooks(books);
    }

    LibraryBooksObserver(FreeBooksFragment presenter){
        this.presenter = presenter;
    }
}
