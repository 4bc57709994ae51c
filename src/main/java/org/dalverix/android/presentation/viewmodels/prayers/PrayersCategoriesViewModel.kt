package org.dalverix.android.presentation.viewmodels.prayers

import androidx.lifecycle.MutableLiveData
import e.a.b.c
import e.a.c.d
import e.a.k
import e.a.r
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.category.repository.CategoryRepository
import org.dalverix.android.log.Logger
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.base.BaseAuthViewModel

class PrayersCategoriesViewModel(authManager: AuthRepository,
                                 authNavigation: LoginView,
                                 errorConverter: ErrorMapper,
                                 uiScheduler: r,
                                 private val bgScheduler: r,
                                 private val repo: CategoryRepository) : BaseAuthViewModel(authManager,
                                                                                           authNavigation,
                                                                                           errorConverter,
                                                                                           uiScheduler) {

    val categoriesLiveData =
            MutableLiveData<CategoriesState>()

    private var disposable: c? = null

    init {
        // Seeds a value before anything else, because currentState() uses !! on the LiveData value
        // and would throw on null.
        postState(CategoriesLoaded(emptyList()))
        loadCategories(repo.getCategories())
    }

    override fun onAuthChanged() {
        // Uses fetchCategories rather than the getCategories used at startup.
        reloadCategories()
    }

    override fun onCleared() {
        disposable?.c()
        disposable = null
        super.onCleared()
    }

    fun reloadCategories() {
        val freshData = repo.fetchCategories()
        loadCategories(freshData)
    }

    private fun verifyPrayers() {
        postState(CategoriesLoading(currentState().categories))
        disposable = repo.hasAllPrayers()
                .a(uiScheduler)
                .b(d<Boolean> { hasAllPrayers ->
                    when (hasAllPrayers) {
                        true -> postState(CategoriesLoaded(currentState().categories))
                        // Loads prayers, then reads categories again through loadCategories, which
                        // runs this check once more.
                        false -> loadPrayersThenCategories()
                    }
                })
    }

    private fun loadPrayersThenCategories() {
        val staleData = repo.loadPrayers()
                .a(repo.getCategories())
        loadCategories(staleData)
    }

    private fun loadCategories(sequence: k<List<PrayersCategory>>) {
        postState(CategoriesLoading(currentState().categories))
        disposable = sequence
                .b(bgScheduler)
                .d { it.sortedByDescending { it.weight } }
                .composeMaybeErrors()
                .a(uiScheduler)
                .a(d<List<PrayersCategory>> { categories ->
                    postState(CategoriesLoaded(categories))
                    // Every successful load is followed by a prayers check.
                    verifyPrayers()
                }, d<Throwable> { t ->
                    Logger.error(TAG, "Fail to load prayers categories!", t)
                    // On failure the earlier list stays and the mapped error is added.
                    postState(CategoriesError(currentState().categories, errorConverter.map(t)))
                })
    }

    private fun postState(newState: CategoriesState) {
        // LiveData setValue must run on the main thread.
        categoriesLiveData.value = newState
    }

    private fun currentState() = categoriesLiveData.value!!

    companion object {

        private const val TAG = "PrayersCategoriesViewModel"
    }
}
