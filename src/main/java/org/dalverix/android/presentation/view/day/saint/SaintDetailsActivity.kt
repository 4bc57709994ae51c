/*
 * Shows one saint. onCreate reads the saint id from the launching intent and loads the record
 * through a Maybe that runs on the database scheduler and is observed on the UI scheduler.
 * SaintConsumer passes the record to bindSaint, which stores it and fills the title, name, about
 * text and image, while SaintErrorHandler receives failures. The companion object exposes private
 * members to the separate listener classes, and each of those holds a reference to this activity.
 */
package org.dalverix.android.presentation.view.day.saint

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import io.reactivex.Maybe
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_saint_details.*
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.analytics.AnalyticsTracker
import org.dalverix.android.presentation.view.inflate.setHtml
import org.dalverix.android.storage.database.dao.SaintDao
import org.dalverix.android.storage.database.entity.SaintDb as Saint
import org.dalverix.android.util.ImageLoaders

class SaintDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var dao: SaintDao

    @Inject
    lateinit var dbScheduler: Scheduler

    @Inject
    lateinit var uiScheduler: Scheduler

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Assigned only in bindSaint; saintOf reads it, so it has no value until a load has delivered
     * a record.
     */
    private lateinit var saint: Saint

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger's AndroidInjection is called before super.onCreate, so the injected fields are
        // set before the base class runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_saint_details)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        toolbar.setNavigationIcon(R.drawable.arrow_back)
        full_screen.setOnClickListener(FullScreenClickListener(this))

        // A missing extra yields 0, which is then loaded like any other id.
        val id = intent.getLongExtra("saint_id", 0)
        loadSaint(id)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreen(this, "saint_details")
    }

    private fun buildImageIntent(imageUrl: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(imageUrl), "image/*")
        return intent
    }

    @SuppressLint("CheckResult")
    private fun loadSaint(id: Long) {
        // If the callable returns null, the Maybe completes empty, so neither the consumer nor the
        // error handler runs and the screen stays unbound.
        Maybe
                .fromCallable(SaintCallable(this, id))
                .subscribeOn(dbScheduler)
                .observeOn(uiScheduler)
                .subscribe(SaintConsumer(this), SaintErrorHandler(this))
    }

    private fun bindSaint(saint: Saint) {
        this.saint = saint
        collapsing_toolbar.title = saint.name
        if (saint.images.isNullOrEmpty()) {
            full_screen.visibility = View.GONE
            showPlaceholder()
        } else {
            val intent = buildImageIntent(saint.images!![0].url)
            full_screen.visibility =
                    if (intent.resolveActivity(packageManager) != null) View.VISIBLE else View.GONE
            ImageLoaders.requestManagerFor(image)
                    .load(saint.images?.get(0)?.url)
                    .listener(ImageLoadListener(this))
                    .into(image)
        }
        name.text = saint.name
        about.setHtml(saint.about)
    }

    private fun showPlaceholder() {
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setImageResource(R.drawable.saint_empty_image_place_holder)
    }

    /**
     * These static bridges let the listener classes in this package reach the activity's private
     * members.
     */
    companion object {
        fun start(activity: Activity, id: Long) {
            val intent = Intent(activity, SaintDetailsActivity::class.java)
            intent.putExtra("saint_id", id)
            activity.startActivity(intent)
        }

        fun imageIntentOn(activity: SaintDetailsActivity, imageUrl: String): Intent {
            return activity.buildImageIntent(imageUrl)
        }

        fun saintOf(activity: SaintDetailsActivity): Saint {
            return activity.saint
        }

        fun bindSaintOn(activity: SaintDetailsActivity, saint: Saint) {
            activity.bindSaint(saint)
        }

        fun showPlaceholderOn(activity: SaintDetailsActivity) {
            activity.showPlaceholder()
        }
    }
}
