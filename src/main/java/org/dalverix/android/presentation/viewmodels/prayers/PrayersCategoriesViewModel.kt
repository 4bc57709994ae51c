/*
 * Loads prayer categories from a repository and publishes each step as a CategoriesState in
 * categoriesLiveData. A load subscribes on the background scheduler and sorts by descending
 * weight. On success it publishes Loaded, then checks whether all prayers are present: if they
 * are, it publishes Loaded again, and if not, it refreshes prayers and loads the categories again.
 * Each step disposes the previous subscription, so only one runs at a time, and onCleared disposes
 * the last one. An auth change triggers a fresh fetch.
 */
package org.dalverix.android.presentation.viewmodels.prayers

import androidx.lifecycle.MutableLiveData
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.dalverix.android.auth.AuthRepository
import org.dalverix.android.category.repository.CategoryRepository
import org.dalverix.android.logging.Logger
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.auth.base.BaseAuthViewModel

class PrayersCategoriesViewModel(authManager: AuthRepository,
                                 authNavigation: LoginView,
                                 errorConverter: ErrorMapper,
                                 uiScheduler: Scheduler,
                                 private val bgScheduler: Scheduler,
                                 private val repo: CategoryRepository) : BaseAuthViewModel(authManager,
                                                                                           authNavigation,
                                                                                           errorConverter,
                                                                                           uiScheduler) {

    val categoriesLiveData =
            MutableLiveData<CategoriesState>()

    private var disposable: Disposable? = null

    init {
        // A value must be set first because currentState force-unwraps the LiveData value, and the
        // loadCategories call below reads it.
        postState(CategoriesLoaded(emptyList()))
        loadCategories(repo.getCategories())
    }

    override fun onAuthChanged() {
        reloadCategories()
    }

    override fun onCleared() {
        disposable?.dispose()
        disposable = null
        super.onCleared()
    }

    fun reloadCategories() {
        loadCategories(repo.fetchCategories())
    }

    private fun verifyPrayers() {
        postState(CategoriesLoading(currentState().categories))
        disposable?.dispose()
        disposable = repo.hasAllPrayers()
                .observeOn(uiScheduler)
                .subscribe(Consumer<Boolean> { hasAllPrayers ->
                    when (hasAllPrayers) {
                        true -> postState(CategoriesLoaded(currentState().categories))
                        false -> loadPrayersThenCategories()
                    }
                })
    }

    private fun loadPrayersThenCategories() {
        loadCategories(repo.refreshPrayers()
                .andThen(repo.getCategories()))
    }

    private fun loadCategories(sequence: Maybe<List<PrayersCategory>>) {
        postState(CategoriesLoading(currentState().categories))
        disposable?.dispose()
        disposable = sequence
                .subscribeOn(bgScheduler)
                .map { it.sortedByDescending { it.weight } }
                .composeMaybeErrors()
                .observeOn(uiScheduler)
                .subscribe(Consumer<List<PrayersCategory>> { categories ->
                    postState(CategoriesLoaded(categories))
                    // If hasAllPrayers reports false, the chain refreshes prayers and comes back
                    // here, so the check runs again after each successful load.
                    verifyPrayers()
                }, Consumer<Throwable> { t ->
                    Logger.error(TAG, "Fail to load prayers categories!", t)
                    // The previous list is kept so the view can still show it next to the error.
                    postState(CategoriesError(currentState().categories, errorConverter.map(t)))
                })
    }

    private fun postState(newState: CategoriesState) {
        categoriesLiveData.value = newState
    }

    /**
     * This is non-null only because init posts a state before anything else reads it.
     */
    private fun currentState() = categoriesLiveData.value!!

    companion object {

        private const val TAG = "PrayersCategoriesViewModel"
    }
}
