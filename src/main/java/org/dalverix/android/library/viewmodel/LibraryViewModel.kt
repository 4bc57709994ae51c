/*
 * Catalog screen model that keeps two repository streams open for its lifetime, one for books and
 * one for categories, and derives free and downloaded subsets from each book emission. Book lists
 * are checked against the file system before reaching the UI thread, and stale downloads are
 * handed back to the repository. Catalog loads run as one replaceable Completable whose outcome
 * drives the shared screen state. The first load is the repository's refresh-if-empty; later ones
 * are full catalog syncs triggered by reload or an auth change.
 */
package org.dalverix.android.library.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.h.sync.BookRepository
import org.dalverix.android.model.Book
import org.dalverix.android.model.BookCategory
import org.dalverix.android.model.DownloadState
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.base.ErrorViewState
import org.dalverix.android.auth.base.LiveDataDelegate
import org.dalverix.android.logging.Logger

class LibraryViewModel(
    authManager: AuthRepository,
    authNavigation: LoginView,
    errorConverter: ErrorMapper,
    uiScheduler: Scheduler,
    repo: BookRepository
) : BaseViewModel(authManager, authNavigation, errorConverter, uiScheduler, repo) {

    val books: LiveData<List<Book>> = MutableLiveData<List<Book>>()
    val categories: LiveData<List<BookCategory>> = MutableLiveData<List<BookCategory>>()
    val downloadedBooks: LiveData<List<Book>> = MutableLiveData<List<Book>>()
    val freeBooks: LiveData<List<Book>> = MutableLiveData<List<Book>>()

    private val booksDelegate = LiveDataDelegate(books)
    private val freeBooksDelegate = LiveDataDelegate(freeBooks)
    private val downloadedBooksDelegate = LiveDataDelegate(downloadedBooks)
    private val categoriesDelegate = LiveDataDelegate(categories)

    private var _books: List<Book> by booksDelegate
    private var _freeBooks: List<Book> by freeBooksDelegate
    private var _downloadedBooks: List<Book> by downloadedBooksDelegate
    private var _booksCategories: List<BookCategory> by categoriesDelegate

    @JvmField internal var loadDisposable: Disposable? = null
    private val booksSubscription: Disposable
    private val categoriesSubscription: Disposable

    /**
     * Declared after all delegates, so they exist before the first emission is posted.
     */
    init {
        booksSubscription = repo.getBooks()
            .map(BookSortMapper)
            .doOnNext {
                // Books marked as downloaded whose file no longer exists
                val needToValidate = it.filter { it.downloadState == DownloadState.DOWNLOADED }
                    .filter { !File(it.localPath).exists() }
                // Example: two DOWNLOADED books, one with a missing file, give a one-element
                // removal; this check runs before observeOn, on the repository's emitting thread.
                if (needToValidate.isNotEmpty())
                    repo.removeDownloads(needToValidate)
            }
            .observeOn(uiScheduler)
            .subscribe {
                postBooks(it)
                // Free books are those with forPurchase false, whatever their download state.
                postFreeBooks(it.filter { !it.forPurchase })
                postDownloadedBooks(it.filter { it.downloadState == DownloadState.DOWNLOADED })
                // One downloading book is enough to keep the ticker running; none stops and clears
                // it.
                if (it.any { it.downloadState == DownloadState.DOWNLOADING }) {
                    scheduleProgressUpdates()
                } else {
                    progressDisposable?.dispose()
                    progressDisposable = null
                }
            }
        categoriesSubscription = repo.getBookCategories()
            .map(CategorySortMapper)
            .observeOn(uiScheduler)
            .subscribe { categories ->
                postCategories(categories)
            }
        // First load at construction; reload and onAuthChanged later replace it with a full sync.
        loadBooks(repo.refreshIfEmpty())
    }

    override fun onAuthChanged() {
        reload()
    }

    override fun onCleared() {
        booksSubscription.dispose()
        categoriesSubscription.dispose()
        loadDisposable?.dispose()
        loadDisposable = null
        super.onCleared()
    }

    fun reload() {
        loadBooks(repository.syncCatalog())
    }

    private fun loadBooks(completable: Completable) {
        // Disposing the previous load first keeps only one catalog request active, so a superseded
        // request stops delivering results once a newer one starts.
        loadDisposable?.dispose()
        loadDisposable = completable
            .compose(errorHandler)
            .observeOn(uiScheduler)
            .doFinally(ClearRunnable(this))
            .doOnSubscribe(LoadingStateConsumer(this))
            .subscribe(IdleStateRunnable(this), Consumer { error ->
                val state = errorConverter.map(error)
                Logger.Log.error(TAG, "Fail to load books: $state")
                setState(ErrorViewState(state))
            })
    }

    private fun postBooks(list: List<Book>) {
        _books = list
    }

    private fun postCategories(list: List<BookCategory>) {
        _booksCategories = list
    }

    private fun postDownloadedBooks(list: List<Book>) {
        _downloadedBooks = list
    }

    private fun postFreeBooks(list: List<Book>) {
        _freeBooks = list
    }

    companion object {
        private const val TAG = "LibraryViewModel"
    }
}
