/*
 * Applies a computed diff to a LibraryAdapter. It first replaces the adapter's items with the new
 * books, then dispatches the insert, remove and change notifications.
 */
package org.dalverix.android.presentation.view.main.library.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

final class BookListConsumer implements io.reactivex.functions.Consumer<DiffUtil.DiffResult> {
    final LibraryAdapter adapter;

    final ArrayList books;

    @Override
    public final void accept(DiffUtil.DiffResult result) {
        // The list is swapped before dispatching so that the adapter's contents already match the
        // new books when the notifications arrive.
        adapter.getItems().clear();
        adapter.getItems().addAll(books);

        result.dispatchUpdatesTo(adapter);
    }

    BookListConsumer(LibraryAdapter adapter, ArrayList books){
        this.adapter = adapter;
        this.books = books;
    }

}
