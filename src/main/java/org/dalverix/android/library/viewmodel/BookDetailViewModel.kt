/*
 * Detail screen model for a single book: loadBook binds it to one id, streams that book from the
 * repository and republishes each emission through bookData. Every emission also starts or stops
 * the inherited progress ticker, depending on whether the book is currently downloading.
 */
package org.dalverix.android.library.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.h.sync.BookRepository
import org.dalverix.android.model.Book
import org.dalverix.android.model.DownloadState
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.base.LiveDataDelegate

class BookDetailViewModel(
    authManager: AuthRepository,
    authNavigation: LoginView,
    errorConverter: ErrorMapper,
    uiScheduler: Scheduler,
    repo: BookRepository
) : BaseViewModel(authManager, authNavigation, errorConverter, uiScheduler, repo) {

    val bookData: LiveData<Book> = MutableLiveData<Book>()

    private val bookDelegate = LiveDataDelegate(bookData)

    private var _book: Book by bookDelegate

    private var loadDisposable: Disposable? = null
    private var observeDisposable: Disposable? = null

    /**
     * -1 means not yet bound; once set, only the same id may be passed to loadBook again.
     */
    private var bookId: Long = -1L

    override fun onCleared() {
        loadDisposable?.dispose()
        observeDisposable?.dispose()
        observeDisposable = null
        super.onCleared()
    }

    fun loadBook(id: Long) {
        // A repeat call with the same id is ignored; a different id throws, because the open
        // stream belongs to the first book.
        if (bookId != -1L) {
            if (bookId != id)
                throw IllegalStateException("You cannot init this view model with different bookId")
            return
        }
        bookId = id

        // The doOnNext step runs before observeOn, on the thread the repository emits on.
        loadDisposable = repository.getBook(id)
            .doOnNext(DownloadedFileConsumer(this))
            .observeOn(uiScheduler)
            .subscribe {
                postBook(it)

                if (it.downloadState == DownloadState.DOWNLOADING) {
                    scheduleProgressUpdates()
                } else {
                    // Nulling after dispose lets a later DOWNLOADING emission restart the ticker.
                    progressDisposable?.dispose()
                    progressDisposable = null
                }

            }
    }

    private fun postBook(book: Book) {
        _book = book
    }


}
