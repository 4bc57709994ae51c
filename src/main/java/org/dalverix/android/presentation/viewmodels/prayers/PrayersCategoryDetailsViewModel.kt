/*
 * Loads one prayer category by id and publishes it on detail, observed on the UI scheduler. Each
 * loadDetail call disposes the running request before starting the next one, and onCleared
 * disposes the last. Errors are only logged, so detail keeps its previous value.
 */
package org.dalverix.android.presentation.viewmodels.prayers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.dalverix.android.category.repository.CategoryRepository
import org.dalverix.android.logging.Logger
import org.dalverix.android.model.PrayersCategory

class PrayersCategoryDetailsViewModel(private val repo: CategoryRepository,
                                      private val uiScheduler: Scheduler) : ViewModel() {

    private var disposable: Disposable? = null

    private val mutableDetail = MutableLiveData<PrayersCategory>()

    val detail:LiveData<PrayersCategory> = mutableDetail

    override fun onCleared() {
        disposable?.dispose()
        disposable = null
        super.onCleared()
    }

    /**
     * A second call with a new id cancels the first, so a slow earlier result cannot overwrite the
     * newer one.
     */
    fun loadDetail(id: Long) {
        disposable?.dispose()
        disposable = repo.getCategory(id)
                .observeOn(uiScheduler)
                // keep the running subscription so the next request can cancel it
                .doOnSubscribe(Consumer<Disposable> { disposable = it })
                .subscribe(Consumer<PrayersCategory> { mutableDetail.value = it }, Consumer<Throwable> { t ->
                    Logger.error(TAG, "Fail to get local prayers category details!", t)
                })
    }

    companion object {

        private const val TAG = "PrayersCategoryDetailsViewModel"

        /**
         * Static accessors that set the disposable field and expose the mutable LiveData from
         * outside the class.
         */
        @JvmStatic fun setDisposableOf(viewModel: PrayersCategoryDetailsViewModel, value: Disposable?) { viewModel.disposable = value }
        @JvmStatic fun getMutableDetailOf(viewModel: PrayersCategoryDetailsViewModel) = viewModel.mutableDetail
    }
}
