/*
 * Click handler for a category's title view; it reports the owning item's category to the
 * adapter's listener in the same way as the row handler.
 */
package org.dalverix.android.presentation.view.prayer.categories.adapter;

import android.view.View;

final class CategoryTitleClickListener implements View.OnClickListener {
    final CategoryAdapter.CategoryItem owner;

    @Override
    public final void onClick(View view) {
        CategoryAdapter.getListener(owner.getAdapter())
                .onCategoryClick(owner.getCategory());
    }

    CategoryTitleClickListener(CategoryAdapter.CategoryItem owner) {
        super();
        this.owner = owner;
    }
}
