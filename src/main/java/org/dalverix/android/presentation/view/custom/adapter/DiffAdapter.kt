/*
 * Provides a RecyclerView adapter over a list of AdapterItem, where each item supplies its own
 * view type and binds its own holder. Subclasses push new lists through updateItems. Before a
 * RecyclerView is attached, the list is swapped at once; afterwards, a DiffUtil result is computed
 * on the background scheduler and handed on the UI scheduler to ItemsUpdateConsumer along with the
 * new list.
 */
package org.dalverix.android.presentation.view.custom.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

abstract class DiffAdapter(
    private val bgScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val items = ArrayList<AdapterItem>()
    /**
     * Holds the diff subscription still in flight, at most one at a time.
     */
    private var pendingDiff: Disposable? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's layout id doubles as its view type, so items sharing a layout share holders.
        return items[position].getLayoutId()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].bindViewHolder(holder)
    }

    protected fun updateItems(newItems: List<AdapterItem>) {
        // Dropping the previous diff means only the newest list is delivered; two quick calls
        // leave only the second result.
        pendingDiff?.dispose()
        pendingDiff = null

        // Not attached to a RecyclerView yet, so the items are swapped without diffing
        if (!hasObservers()) {
            items.clear()
            items.addAll(newItems)
            return
        }

        // The diff is calculated on the background scheduler and delivered on the UI scheduler
        pendingDiff = Observable.just(ArrayList(items))
            .map { currentItems ->
                val callback = DiffCallback(currentItems, newItems)
                // The diff runs against ArrayList(items), a copy taken when updateItems was
                // called, so the background work never reads the live list.
                DiffUtil.calculateDiff(callback)
            }
            .subscribeOn(bgScheduler)
            .observeOn(uiScheduler)
            .subscribe(ItemsUpdateConsumer(this, newItems))
    }
}
