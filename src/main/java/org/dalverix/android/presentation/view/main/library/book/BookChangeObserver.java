/*
 * Forwards every Book emitted by the observed source to BookInfoFragment.showBook. A null value is
 * passed on without any check.
 */
package org.dalverix.android.presentation.view.main.library.book;

import androidx.lifecycle.Observer;

import org.dalverix.android.model.Book;

final class BookChangeObserver<T> implements Observer<Book> {
    final BookInfoFragment owner;

    @Override
    public final void onChanged(Book book) {
        owner.showBook(book);
    }

    BookChangeObserver(BookInfoFragment owner){
        this.owner = owner;
    }
}
