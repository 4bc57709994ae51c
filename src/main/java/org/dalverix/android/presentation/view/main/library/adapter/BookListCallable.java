/*
 * Wraps a DiffUtil diff in a Callable. Its call method compares the LibraryAdapter's current items
 * with the new books list and returns the result without changing either list.
 */
package org.dalverix.android.presentation.view.main.library.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.dalverix.android.presentation.view.custom.adapter.DiffCallback;
import org.jetbrains.annotations.NotNull;

final class BookListCallable implements Callable<DiffUtil.DiffResult> {
    final LibraryAdapter adapter;

    final ArrayList books;

    @Override
    @NotNull
    public final DiffUtil.DiffResult call() {
        // The adapter's items are read when call runs, not at construction, so the diff is taken
        // against whatever the adapter holds at that moment.
        return DiffUtil.calculateDiff(new DiffCallback(adapter.getItems(), books));
    }

    BookListCallable(LibraryAdapter adapter, ArrayList books){
        this.adapter = adapter;
        this.books = books;
    }
}
