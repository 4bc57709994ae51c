package org.dalverix.android.presentation.view.main.library.book;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.Book;

final class BookChangeObserver<T> implements Observer<Book> {
    final BookDetailFragment owner;

    @Override
    public final void onChanged(Book book) {
        // Every book value, null included, is passed to the fragment unchanged.
        BookDetailFragment.onBookChanged(owner, book);
    }

    BookChangeObserver(BookDetailFragment owner){
        this.owner = owner;
    }
}
