package org.dalverix.android.presentation.viewmodels.prayers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import e.a.b.c
import e.a.c.d
import e.a.r
import org.dalverix.android.category.repository.CategoryRepository
import org.dalverix.android.log.Logger
import org.dalverix.android.model.PrayersCategory

class PrayersCategoryDetailsViewModel(private val repo: CategoryRepository,
                                      private val uiScheduler: r) : ViewModel() {

    private var disposable: c? = null

    private val mutableDetail = MutableLiveData<PrayersCategory>()

    /**
     * Exposed read-only; only loadDetail writes it.
     */
    val detail:LiveData<PrayersCategory> = mutableDetail

    /**
     * Each call replaces the tracked handle, so disposable always holds the handle for the latest
     * id.
     */
    fun loadDetail(id: Long) {
        disposable?.c()
        disposable = repo.getCategory(id)
                .a(uiScheduler)
                // keep the running subscription so the next request can cancel it
                .a(d<c> { disposable = it })
                .a(d<PrayersCategory> { mutableDetail.value = it }, d<Throwable> { t ->
                    Logger.error(TAG, "Fail to get local prayers category details!", t)
                })
    }

    private companion object {

        private const val TAG = "PrayersCategoryDetailsViewModel"
    }
}
