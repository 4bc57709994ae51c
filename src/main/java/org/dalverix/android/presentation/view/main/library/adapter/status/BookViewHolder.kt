/*
 * Binds one book to a row: fills title, description and cover, picks the action caption, colors
 * and status icon from whether actions are shown and the download state, and shows a progress bar
 * while downloading. Click listeners are attached once when the holder is created and read
 * callback at click time, so rebinding to another item only needs callback reassigned. Title,
 * description and status icon are looked up as optional and touched only through safe calls,
 * letting layouts without them reuse this holder.
 */
package org.dalverix.android.presentation.view.main.library.adapter.status

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import org.dalverix.android.R
import org.dalverix.android.model.DownloadState
import org.dalverix.android.presentation.view.inflate.colors
import org.dalverix.android.presentation.view.inflate.drawables
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.util.ImageLoaders
import org.dalverix.android.model.Book

/**
 * Эта вюха универсальная и работает с разными лайаутами.
 */
class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must be assigned before any click reaches the holder; both adapters set it in bindViewHolder
     * just before bind.
     */
    lateinit var callback: Callback

    private val actionsView = itemView.findViewById<View>(R.id.actions)
    private val actionCaption = itemView.findViewById<TextView>(R.id.action_caption)
    private val contentView = itemView.findViewById<View>(R.id.content)
    private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress)

    private val titleView = itemView.findViewById<TextView?>(R.id.title)
    private val descriptionView = itemView.findViewById<TextView?>(R.id.description)
    private val coverView = itemView.findViewById<ImageView>(R.id.cover)

    private val statusIcon = itemView.findViewById<ImageView?>(R.id.status_icon)

    init {
        actionsView.setDebouncedClickListener { callback.onActionClick() }
        contentView.setDebouncedClickListener { callback.onContentClick() }
    }

    fun bind(book: Book, showActions: Boolean) {
        titleView?.text = book.name
        descriptionView?.let { textView ->
            textView.text = book.description
            // Line count needs a measured height: if the view is laid out with no layout pending,
            // maxLines is set now, e.g. height 200 and lineHeight 48 give 4 lines by integer
            // division; otherwise a one-shot listener does the same after the next layout.
            if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested) {
                textView.maxLines = textView.height / textView.lineHeight
                textView.ellipsize = TextUtils.TruncateAt.END
            } else {
                textView.addOnLayoutChangeListener(EllipsizeOnLayout(textView))
            }
        }
        val context = itemView.context
        ImageLoaders
            .requestManagerFor(coverView)
            .load(book.cover.url)
            .placeholder(context.drawables[R.drawable.ic_book_placeholder])
            .into(coverView)

        val iconRes: Int
        @DrawableRes val iconBg: Int
        @ColorRes val actionColor: Int
        @ColorRes val captionColor: Int
        @StringRes val caption: Int
        // Each val is assigned once on every path; a new DownloadState value would leave them
        // unassigned and stop compilation until a branch is added.
        if (showActions) {
            iconRes = R.drawable.book_download_icon
            when (book.downloadState) {
                DownloadState.NOT_DOWNLOADED -> {
                    caption = R.string.library_download
                    captionColor = R.color.library_download_caption_text_color
                    actionColor = R.color.library_download_action_color
                    iconBg = R.drawable.book_status_icon_not_downloaded_bg
                }
                DownloadState.DOWNLOADING -> {
                    caption = R.string.library_cancel_downloading
                    captionColor = R.color.library_cancel_caption_text_color
                    actionColor = R.color.library_cancel_action_color
                    iconBg = R.drawable.book_status_icon_not_downloaded_bg
                }
                DownloadState.DOWNLOADED -> {
                    caption = R.string.library_open
                    actionColor = R.color.library_open_action_color
                    captionColor = R.color.library_open_caption_text_color
                    iconBg = R.drawable.book_status_icon_downloaded_bg
                }
            }
        } else {
            // Without actions the purchase resources are chosen, though actionsView and the status
            // icon are hidden below anyway.
            iconRes = R.drawable.book_purchase_icon
            iconBg = R.drawable.book_status_icon_not_downloaded_bg
            actionColor = R.color.library_open_action_color
            captionColor = R.color.library_open_caption_text_color
            caption = R.string.library_purchase
        }
        actionCaption.setText(caption)
        actionCaption.setTextColor(context.colors[captionColor])
        actionsView.setBackgroundColor(context.colors[actionColor])
        actionsView.visibility = if (showActions) View.VISIBLE else View.GONE
        statusIcon?.also {
            it.setImageResource(iconRes)
            it.setBackgroundResource(iconBg)
            it.visibility = if (showActions) View.VISIBLE else View.GONE
        }
        // Visibility depends only on the download state, not on showActions. max is set before
        // progress so progress is not clamped against a previous max; e.g. size 1000 and
        // downloaded 250 fill a quarter.
        progressBar.visibility = if (book.downloadState == DownloadState.DOWNLOADING) View.VISIBLE else View.GONE
        progressBar.max = book.size
        progressBar.progress = book.downloaded
    }

    interface Callback {
        fun onActionClick()
        fun onContentClick()
    }
}
