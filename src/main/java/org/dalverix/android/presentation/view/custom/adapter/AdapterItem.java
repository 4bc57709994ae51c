/*
 * Contract for a list row that supplies its layout id, binds itself to a view holder, and answers
 * two equality checks against another item.
 */
package org.dalverix.android.presentation.view.custom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface AdapterItem {

    int getLayoutId();

    void bindViewHolder(@NotNull RecyclerView.ViewHolder holder);

    boolean isSameItem(@NotNull AdapterItem item);

    boolean isSameContent(@NotNull AdapterItem item);
}
