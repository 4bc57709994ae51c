/*
 * Applies a computed diff by replacing the adapter's item list with the new items and then
 * dispatching the diff result to the adapter.
 */
package org.dalverix.android.presentation.view.custom.adapter;

import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

final class ItemsUpdateConsumer implements Consumer<DiffUtil.DiffResult> {
    final DiffAdapter adapter;
    final List items;

    @Override
    public final void accept(DiffUtil.DiffResult result) {
        // The list is swapped before dispatchUpdatesTo because that call fires notifyItem events
        // that make the RecyclerView query the adapter, so the adapter must already hold the new
        // items.
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        result.dispatchUpdatesTo(adapter);
    }

    ItemsUpdateConsumer(DiffAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }
}
