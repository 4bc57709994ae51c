/*
 * Builds a grouped book list for a RecyclerView; assigning books, categories or showCategories
 * rebuilds the rows in refresh. Each category that has books becomes a header followed by its
 * books, in category order, and then come all books whose categoryId matches no category. A build
 * into an empty list is inserted directly; later builds go through BookListCallable on bgScheduler
 * and BookListConsumer on uiScheduler, keeping the subscription so a newer refresh can dispose it.
 * The constructor takes uiScheduler before bgScheduler.
 */
package org.dalverix.android.presentation.view.main.library.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.dalverix.android.R
import org.dalverix.android.model.Book
import org.dalverix.android.model.BookCategory
import org.dalverix.android.presentation.view.custom.adapter.AdapterItem
import org.dalverix.android.presentation.view.main.library.adapter.status.BookViewHolder
import org.dalverix.android.presentation.view.main.library.adapter.status.CategoryViewHolder

class LibraryAdapter(
    private val uiScheduler: Scheduler,
    private val bgScheduler: Scheduler,
    private val callback: BookActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var pendingUpdate: Disposable? = null

    /**
     * Passed to every BookItem as showActionsArg; the setter rebuilds only when the value actually
     * changes.
     */
    var showCategories = false
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }

    val items = ArrayList<AdapterItem>()
    /**
     * Unlike showCategories, these setters rebuild on every assignment, even of an equal list.
     */
    var books: List<Book> = emptyList()
        set(value) {
            field = value
            refresh()
        }

    var categories: List<BookCategory> = emptyList()
        set(value) {
            field = value
            refresh()
        }

    override fun getItemCount() = items.size

    /**
     * The layout resource id doubles as the view type, and onCreateViewHolder inflates it
     * directly.
     */
    override fun getItemViewType(position: Int) = items[position].getLayoutId()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindViewHolder(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // An item whose getLayoutId returns any other layout throws here.
        return when (viewType) {
            R.layout.book_list_item -> BookViewHolder(view)
            R.layout.book_category_list_item -> CategoryViewHolder(view)
            else -> throw UnsupportedOperationException("Not supported view type $viewType")
        }
    }

    private fun refresh() {
        // Disposes an earlier background update so its result is not delivered after this newer
        // one.
        pendingUpdate?.dispose()
        pendingUpdate = null
        // With no books the list is emptied outright, categories included.
        if (books.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
            return
        }
        val newItems = ArrayList<AdapterItem>(books.size + categories.size)
        // Records every category id, including categories with no books, so the second pass can
        // pick out books left ungrouped.
        val usedCategories = LinkedHashSet<Any>()
        categories.forEach { category ->
            usedCategories.add(category.id)
            val books = books.filterTo(ArrayList()) { it.categoryId == category.id }
            // Empty categories add no header. Example: categories [A, B] with b1 in A and b2 in C
            // give CategoryItem A, BookItem b1, BookItem b2.
            if (books.isNotEmpty()) {
                newItems.add(CategoryItem(category))
                books.forEach { book -> newItems.add(BookItem(book, showCategories)) }
            }
        }
        books.filterNotTo(ArrayList()) { usedCategories.contains(it.categoryId) }
            .forEach { newItems.add(BookItem(it, showCategories)) }
        // When no rows are shown yet, the new rows are inserted as one range without background
        // work.
        if (items.isEmpty()) {
            items.addAll(newItems)
            notifyItemRangeInserted(0, items.size)
        } else {
            pendingUpdate = Single.fromCallable(BookListCallable(this, newItems))
                .subscribeOn(bgScheduler)
                .observeOn(uiScheduler)
                .subscribe(BookListConsumer(this, newItems))
        }
    }

    inner class CategoryItem(private val category: BookCategory) : AdapterItem {
        private val layoutRes = R.layout.book_category_list_item
        override fun getLayoutId(): Int = layoutRes

        override fun isSameItem(item: AdapterItem): Boolean {
            if (item !is CategoryItem) return false
            return category.id == item.category.id
        }

        /**
         * Only the title counts as content.
         */
        override fun isSameContent(item: AdapterItem): Boolean {
            item as CategoryItem
            return category.title == item.category.title
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val categoryHolder = holder as CategoryViewHolder
            categoryHolder.bind(category)
        }
    }

    inner class BookItem(private val book: Book, showActionsArg: Boolean) :
        AdapterItem, BookViewHolder.Callback {
        private val layoutRes = R.layout.book_list_item
        /**
         * Books not for purchase always show actions; a book for purchase shows them only when
         * showCategories was true at build time.
         */
        private val showActions = !book.forPurchase || showActionsArg

        override fun getLayoutId(): Int = layoutRes

        override fun isSameItem(item: AdapterItem): Boolean {
            if (item !is BookItem) return false
            return book.id == item.book.id
        }

        /**
         * Compares showActions, so toggling showCategories marks purchasable books as changed;
         * fields other than these five do not count.
         */
        override fun isSameContent(item: AdapterItem): Boolean {
            item as BookItem
            return showActions == item.showActions &&
                book.updated == item.book.updated &&
                book.downloadState == item.book.downloadState &&
                book.downloaded == item.book.downloaded &&
                book.readPosition == item.book.readPosition
        }

        override fun onActionClick() = callback.onBookAction(book)

        override fun onContentClick() = callback.showBookInfo(book)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val bookHolder = holder as BookViewHolder
            bookHolder.callback = this
            bookHolder.bind(book, showActions)
        }
    }
}
