/*
 * Callbacks that report an action on a Book or a request for its info. Both methods declare a
 * non-null Book.
 */
package org.dalverix.android.presentation.view.main.library.adapter;

import org.dalverix.android.model.Book;
import org.jetbrains.annotations.NotNull;

public interface BookActionListener {
    public void onBookAction(@NotNull Book book);

    public void showBookInfo(@NotNull Book book);
}
