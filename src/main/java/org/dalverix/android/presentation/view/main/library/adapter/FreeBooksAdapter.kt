/*
 * Shows books in a RecyclerView by wrapping each Book in a FreeBookItem and handing the list to
 * the DiffAdapter base through updateItems. Each item also serves as its BookViewHolder's
 * callback, so clicks on a row's action or content area reach the BookActionListener with that
 * row's book. The base receives the background scheduler first, then the UI scheduler.
 */
package org.dalverix.android.presentation.view.main.library.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import org.dalverix.android.R
import org.dalverix.android.model.Book
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.custom.adapter.DiffAdapter
import org.dalverix.android.presentation.view.main.library.adapter.status.BookViewHolder

class FreeBooksAdapter(
    bgScheduler: Scheduler,
    uiScheduler: Scheduler,
    private val callback: BookActionListener
) : DiffAdapter(bgScheduler, uiScheduler) {

    fun setBooks(books: List<Book>) {
        // Presized to the book count; book order is kept, and an empty input passes an empty list.
        val items = ArrayList<AdapterItem>(books.size)
        books.forEach { book ->
            items.add(FreeBookItem(book))
        }
        updateItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored: every row inflates free_books_list_item, the same layout
        // FreeBookItem reports.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.free_books_list_item, parent, false)
        return BookViewHolder(view)
    }

    inner class FreeBookItem(private val book: Book) : AdapterItem, BookViewHolder.Callback {
        private val layoutRes = R.layout.free_books_list_item

        override fun getLayoutId(): Int = layoutRes

        override fun isSameItem(item: AdapterItem): Boolean {
            if (item !is FreeBookItem) return false
            return book.id == item.book.id
        }

        /**
         * Assumes isSameItem already matched. Only the cover, download state, progress and read
         * position count as changed content.
         */
        override fun isSameContent(item: AdapterItem): Boolean {
            item as FreeBookItem
            return book.cover == item.book.cover &&
                book.downloadState == item.book.downloadState &&
                book.downloaded == item.book.downloaded &&
                book.readPosition == item.book.readPosition
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val bookHolder = holder as BookViewHolder
            // Reassigned on every bind because a recycled holder may have served another book;
            // this list always shows actions.
            bookHolder.callback = this
            bookHolder.bind(book, true)
        }

        override fun onActionClick() = callback.onBookAction(book)

        override fun onContentClick() = callback.showBookInfo(book)
    }
}
