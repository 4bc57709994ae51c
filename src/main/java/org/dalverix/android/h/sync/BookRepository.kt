/*
 * Keeps the book catalog in step between the network API, the local book and category DAOs, and
 * the system DownloadManager. Public calls wrap small helper objects in Rx chains. Network fetches
 * run on ioScheduler and their results are written on dbScheduler. Reads turn DB rows into models
 * on computationScheduler, and fire-and-forget row updates run on dbScheduler. Each book row
 * tracks its download in downloadState: the helpers here write 1 after a cancel or removal, 2
 * after enqueueing and 3 once the file is complete. updateDownloadProgress polls DownloadManager
 * to move rows on from state 2.
 */
package org.dalverix.android.h.sync

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import org.dalverix.android.model.Book
import org.dalverix.android.model.BookCategory
import org.dalverix.android.network.NetworkService
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.storage.database.dao.BookCategoryDao
import org.dalverix.android.storage.database.dao.BookDao
import org.dalverix.android.storage.database.entity.BookDb

class BookRepository(
    private val api: NetworkService,
    @JvmField internal val bookDao: BookDao,
    @JvmField internal val bookCategoryDao: BookCategoryDao,
    private val dbScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val computationScheduler: Scheduler,
    internal val context: Context,
    private val prefs: AppSettings
) {
    /**
     * Created on the first read of downloadManager; the initializer is handed this repository.
     */
    private val downloadManagerLazy = lazy(DownloadManagerInitializer(this))

    internal val downloadManager: DownloadManager
        get() = downloadManagerLazy.value

    /**
     * The fetch runs on ioScheduler and ResponseConsumer gets the response on dbScheduler; the
     * value is then dropped, so callers see only completion or an error.
     */
    private fun syncCategories(): Completable {
        return api.fetchBookCategories()
            .subscribeOn(ioScheduler)
            .observeOn(dbScheduler)
            .doOnSuccess(ResponseConsumer(this))
            .ignoreElement()
    }

    private fun syncBooks(): Completable {
        return api.fetchBooks()
            .subscribeOn(ioScheduler)
            .observeOn(dbScheduler)
            .doOnSuccess(ItemConsumer(this))
            .ignoreElement()
    }

    /**
     * Loads categories and books list to DB
     * */
    fun syncCatalog(): Completable {
        // concat subscribes syncBooks only after syncCategories completes, so a category error
        // means books are never fetched.
        return Completable.concat(
            listOf(
                syncCategories(),
                syncBooks()
            )
        )
    }

    @SuppressLint("CheckResult")
    fun updateDownloadProgress() {
        // take(1) reads one snapshot of the book table. The chain keeps rows in state 2, keys them
        // by download id and checks them all against DownloadManager in a single pass; nothing is
        // returned to the caller.
        bookDao.loadBooks()
            .take(1)
            .map(DownloadedBooksFilter)
            .map(DownloadIdMapper)
            .subscribe(DownloadProgressConsumer(this))
    }

    fun getBooks(): Observable<List<Book>> {
        return bookDao.loadBooks()
            .subscribeOn(computationScheduler)
            .map(DbBooksToBooks)
            .toObservable()
    }

    fun getBookCategories(): Observable<List<BookCategory>> {
        return bookCategoryDao.observeCategories()
            .subscribeOn(computationScheduler)
            .map(DbCategoriesToCategories)
            .toObservable()
    }

    /**
     * Provides completable which checks DB for book list and sync data it there are no books
     * */
    fun refreshIfEmpty(): Completable {
        // CountCallable counts rows on dbScheduler; RefreshWhenEmpty then completes at once for a
        // positive count or runs the full syncCatalog otherwise.
        return Single.fromCallable(CountCallable(this))
            .subscribeOn(dbScheduler)
            .flatMapCompletable(RefreshWhenEmpty(this))
    }

    /**
     * Reads and writes go straight through to prefs.librarySubscriptionBought.
     */
    var isSyncNeeded: Boolean
        get() = prefs.librarySubscriptionBought
        set(value) { prefs.librarySubscriptionBought = value }

    /**
     * Request book for downloading
     * */
    fun downloadBook(book: Book) {
        // Runs on dbScheduler because the action reads and writes the book row; this call returns
        // before the download is queued.
        Completable.fromAction(EnqueueDownloadAction(this, book))
            .subscribeOn(dbScheduler)
            .subscribe()
    }

    fun getBook(bookId: Long): Observable<Book> {
        return bookDao.loadBook(bookId)
            .subscribeOn(computationScheduler)
            .map(DbBookToBook)
            .toObservable()
    }

    internal fun markDownloaded(bookDb: BookDb) {
        // Sets state 3 and makes downloaded equal to size, so progress reads as complete.
        bookDao.insertBookRow(bookDb.copy(downloadState = 3, downloaded = bookDb.size))
    }

    fun removeDownload(book: Book) = removeDownloads(listOf(book))

    /**
     * Removes the downloads of the books and resets their download data in DB
     * */
    @Suppress("MemberVisibilityCanBePrivate")
    fun removeDownloads(books: List<Book>) {
        // The work runs on dbScheduler, and the caller is not told when it ends.
        Completable.fromAction(SyncAction(this, books))
            .subscribeOn(dbScheduler)
            .subscribe()
    }

    fun savePosition(bookId: Long, position: String) {
        Completable.fromAction(CacheAction(this, bookId, position))
            .subscribeOn(dbScheduler)
            .subscribe()
    }

    internal fun getFileName(url: String): String {
        // Takes everything after the last slash, e.g. "a/b/c.pdf" gives "c.pdf". With no slash,
        // lastIndexOf returns -1, the index becomes 0 and the whole url is returned.
        val index = url.lastIndexOf("/") + 1
        return url.substring(index)
    }

    internal fun cancelDownload(bookDb: BookDb) {
        // downloadId must be non-null. The manager entry is removed first, then the row returns to
        // state 1 with progress, path and id cleared.
        downloadManager.remove(bookDb.downloadId!!)
        bookDao.insertBookRow(bookDb.copy(downloadState = 1, downloaded = 0,
            localPath = null, downloadId = null))
    }

    internal fun saveDownloadedBytes(bookDb: BookDb, downloadedBytes: Int) {
        // Only the byte count changes; downloadState keeps its stored value.
        bookDao.insertBookRow(bookDb.copy(downloaded = downloadedBytes))
    }
}
