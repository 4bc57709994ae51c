/*
 * Binds a category's title into a row; title is a synthetic view reference resolved against
 * containerView through LayoutContainer.
 */
package org.dalverix.android.presentation.view.main.library.adapter.status

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.book_category_list_item.*
import org.dalverix.android.model.BookCategory

class CategoryViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(category: BookCategory) {
        title.text = category.title
    }
}
