/*
 * Shows a list of saints, each row with a name and the first image, and replaces that list through
 * a diff computed off the UI thread. setSaints runs SaintDiffCallable on bgScheduler to compare
 * the current saints with the new ones by id. ListUpdater then runs on uiScheduler, swaps the
 * contents of the shared saints list and dispatches the diff to the adapter. Each call disposes
 * the previous subscription, so a newer list cancels the delivery of an earlier pending result.
 */
package org.dalverix.android.presentation.view.dayinfo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable
import kotlinx.android.extensions.LayoutContainer
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.model.Saint
import org.dalverix.android.util.ImageLoaders

/**
 * The constructor takes the UI scheduler first and the background scheduler second.
 */
class SaintListAdapter(
        private val uiScheduler: Scheduler,
        private val bgScheduler: Scheduler) : RecyclerView.Adapter<SaintListAdapter.SaintViewHolder>() {

    /**
     * Changed only in place (clear and addAll), so view holders and getSaints all see the same
     * instance.
     */
    private val saints: MutableList<Saint>
    private var subscription: Disposable? = null
    var listener: ((Saint) -> Unit)? = null

    init {
        this.saints = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaintViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_saint_list_layout, parent, false)

        return SaintViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SaintViewHolder, position: Int) {
        holder.bindSaint(saints[position])
    }

    override fun getItemCount() = saints.size

    companion object {
        @JvmStatic fun getSaints(adapter: SaintListAdapter) = adapter.saints
    }

    /**
     * The diff is taken against adapter.saints as it stands when the background callable runs.
     * newSaints is held by reference until ListUpdater copies it, so the caller should not change
     * it meanwhile.
     */
    fun setSaints(newSaints: List<Saint>) {
        subscription?.dispose()
        subscription = Single.fromCallable(SaintListAdapter.SaintDiffCallable(this, newSaints))
                .subscribeOn(bgScheduler)
                .observeOn(uiScheduler)
                .subscribe(SaintListAdapter.ListUpdater(this, newSaints))
    }

    class SaintDiffCallback(
            private val oldItems: List<Saint>,
            private val newItems: List<Saint>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition].id == newItems[newItemPosition].id

        /**
         * Saints are matched by id and their contents are always reported equal, so the dispatched
         * diff carries inserts, removals and moves but no change notifications.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
    }

    inner class SaintViewHolder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        val adapter: SaintListAdapter get() = this@SaintListAdapter

        /**
         * Resolved once per holder and reused as both the placeholder and the error image on every
         * bind.
         */
        private val placeholder: Drawable? = ResourcesCompat.getDrawable(
                containerView.resources,
                R.drawable.saint_placeholder,
                null
        )

        init {
            containerView.setOnClickListener {
                // adapterPosition is read at click time, so it follows moves applied by later
                // diffs; a row with no position (being removed) ignores the tap.
                if (adapterPosition != RecyclerView.NO_POSITION) listener?.invoke(saints[adapterPosition])
            }
        }

        fun bindSaint(saint: Saint) {
            containerView.findViewById<TextView>(ViewIds.name).text = saint.name

            // Null when images is null or empty, or when the first image has no url.
            val url = saint.images
                    ?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.url

            ImageLoaders.requestManagerFor(containerView.findViewById<ImageView>(ViewIds.image))
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(containerView.findViewById<ImageView>(ViewIds.image))
        }
    }

    class SaintDiffCallable(
            private val adapter: SaintListAdapter,
            private val saints: List<Saint>) : Callable<DiffUtil.DiffResult> {

        override fun call(): DiffUtil.DiffResult {
            return DiffUtil.calculateDiff(SaintListAdapter.SaintDiffCallback(adapter.saints, saints))
        }
    }

    private class ListUpdater(
            private val adapter: SaintListAdapter,
            private val items: List<Saint>
    ) : Consumer<DiffUtil.DiffResult> {

        override fun accept(diffResult: DiffUtil.DiffResult) {
            // The list must hold the new items before dispatchUpdatesTo, because its notifications
            // make RecyclerView rebind rows from adapter.saints.
            adapter.saints.clear()
            adapter.saints.addAll(items)

            diffResult.dispatchUpdatesTo(adapter)
        }
    }

}
