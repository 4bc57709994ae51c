/*
 * Click handler for a category row: it fetches the category listener from the adapter of the
 * owning item and reports that item's category to it.
 */
package org.dalverix.android.presentation.view.prayer.categories.adapter;

import android.view.View;

final class CategoryRowClickListener implements View.OnClickListener {
    final CategoryAdapter.CategoryItem owner;

    @Override
    public final void onClick(View view) {
        CategoryAdapter.getListener(owner.getAdapter())
                .onCategoryClick(owner.getCategory());
    }

    CategoryRowClickListener(CategoryAdapter.CategoryItem owner) {
        super();
        this.owner = owner;
    }
}
