/*
 * Shows the prayers of one category. The screen is opened with a category id extra, sets up the
 * toolbar and a recycler bound to the injected adapter, then observes the view model's detail and
 * asks it to load that id.
 */
package org.dalverix.android.presentation.view.prayer.categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_prayer_category_details.*
import org.dalverix.android.R
import org.dalverix.android.presentation.view.custom.WrapperLinearLayoutManager
import org.dalverix.android.presentation.view.prayer.categories.adapter.PrayerAdapter
import org.dalverix.android.presentation.viewmodels.prayers.PrayersCategoryDetailsViewModel
import javax.inject.Inject

class PrayerCategoryDetailsActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModel: PrayersCategoryDetailsViewModel

    @Inject
    lateinit var adapter: PrayerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger.android expects, so both injected fields
        // are set before anything below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prayer_category_details)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.arrow_back)
        recycler.setHasFixedSize(false)
        val layoutManager = WrapperLinearLayoutManager(this)
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter
        // Registered only after the adapter is attached, because the observer writes into
        // activity.adapter and the toolbar.
        viewModel.detail.observe(this, CategoryDetailObserver(this))

        // When the extra is missing, -1 is passed to loadDetail unchanged.
        viewModel.loadDetail(intent.getLongExtra("category_id", -1L))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    companion object Launcher {
        /**
         * The extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, categoryId: Long): Intent {
            val intent = Intent(context, PrayerCategoryDetailsActivity::class.java)
            intent.putExtra("category_id", categoryId)
            return intent
        }
    }
}
