package org.dalverix.android.presentation.view.main.library.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

final class BookListConsumer<T> implements e.a.c.d_2<DiffUtil.DiffResult> {
    final LibraryAdapter adapter;

    final ArrayList books;

    @Override
    public final void accept(DiffUtil.DiffResult result) {
        // The items are swapped before the diff is dispatched, so notified positions match the new
        // list.
        LibraryAdapter.getItems(adapter).clear();
        LibraryAdapter.getItems(adapter).addAll(books);

        result.dispatchUpdatesTo(adapter);
    }

    BookListConsumer(LibraryAdapter adapter, ArrayList books){
        this.adapter = adapter;
        this.books = books;
    }

}
