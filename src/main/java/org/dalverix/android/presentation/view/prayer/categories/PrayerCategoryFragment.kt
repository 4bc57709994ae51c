/*
 * Lists prayer categories. The view model's categories state feeds PrayerCategoryStateObserver,
 * the base recycler fragment takes its adapter from createAdapter, and a tap on a category opens
 * the details screen for that category's id; retry reloads through the view model.
 */
package org.dalverix.android.presentation.view.prayer.categories

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import org.dalverix.android.model.PrayersCategory
import org.dalverix.android.presentation.view.custom.BaseRecyclerFragment
import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter
import org.dalverix.android.presentation.view.prayer.categories.adapter.CategoryAdapter.OnCategoryClickListener
import org.dalverix.android.presentation.viewmodels.prayers.CategoriesState
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoriesViewModel
import javax.inject.Inject

class PrayerCategoryFragment : BaseRecyclerFragment(), OnCategoryClickListener {
    @Inject
    lateinit var viewModel: PrayersCategoriesViewModel

    @Inject
    lateinit var adapter: CategoryAdapter

    /**
     * The lazy delegate reads the injected adapter on first use and then returns that same
     * instance.
     */
    private val lazyAdapter by lazy { adapter }

    private val categoriesObserver: Observer<CategoriesState> = PrayerCategoryStateObserver(this)

    override fun onRetry() {
        viewModel.reloadCategories()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, so this single observation spans every view the
        // fragment creates and is not added again when the view is recreated.
        viewModel.categoriesLiveData.observe(this, categoriesObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replays the current state by hand so a newly created view is filled even when LiveData
        // has no newer value to deliver; the value passed may be null.
        categoriesObserver.onChanged(viewModel.categoriesLiveData.value)

    }

    override fun onCategoryClick(category: PrayersCategory) {
        startActivity(PrayerCategoryDetailsActivity.createIntent(activity!!, category.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createAdapter() = lazyAdapter

    companion object {
        @JvmStatic fun setEmptyViewVisible(fragment: PrayerCategoryFragment, visible: Boolean) { fragment.isEmptyShown = visible }
    }
}
