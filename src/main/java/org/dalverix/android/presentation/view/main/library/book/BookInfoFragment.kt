/*
 * Renders one book's details plus a single action card whose caption and colors follow the book's
 * access and download state. onCreate observes the view model's bookData, and every emission goes
 * through showBook. onSubscriptionChanged also re-renders the current value through showBook. A
 * null book switches to the empty child and clears the toolbar title. Tapping the card hands the
 * current book to onBookClicked. The view model comes from _viewModel, which must be assigned
 * before onCreate first reads libraryViewModel.
 */
package org.dalverix.android.presentation.view.main.library.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.fragment_book_info.*
import org.dalverix.android.R
import org.dalverix.android.model.Book
import org.dalverix.android.model.DownloadState
import org.dalverix.android.presentation.view.inflate.colors
import org.dalverix.android.presentation.view.inflate.drawables
import org.dalverix.android.presentation.view.inflate.nameResId
import org.dalverix.android.presentation.view.inflate.setDebouncedClickListener
import org.dalverix.android.presentation.view.main.library.BookLibraryFragment
import org.dalverix.android.util.ImageLoaders
import org.dalverix.android.library.viewmodel.BookDetailViewModel

class BookInfoFragment : BookLibraryFragment() {

  companion object Factory {
    fun newInstance(bookId: Long) =
        BookInfoFragment()
            .apply {
              arguments = Bundle().apply {
                putLong(KEY_BOOK_ID, bookId)
              }
            }

    const val KEY_BOOK_ID = "book_id"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    libraryViewModel.bookData.observe(this) { showBook(it) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_book_info, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setToolbarTitle(null)
    actions
        .setDebouncedClickListener {
          // This assumes bookData already holds a book when the card is tapped, because a null
          // value throws at the assertion.
          onBookClicked(libraryViewModel.bookData.value!!)
        }
  }

  override fun onRetry() {
    //do nothing
  }

  private fun setToolbarTitle(title: String?) {
    (requireActivity() as? AppCompatActivity)
        ?.run {
          supportActionBar?.setTitle(title)
        }
  }

  /**
   * setToolbarTitle runs before the null check so that a missing book also blanks the title.
   */
  fun showBook(book: Book?) {
    setToolbarTitle(book?.name)
    isEmptyShown = book == null

    if (book == null) {
      // Child 0 of the switcher is the empty state and child 1 is the details layout.
      content_switcher.displayedChild = 0
      return
    }

    content_switcher.displayedChild = 1

    book_title.text = book.name
    description.text = book.description
    author.text = book.author
    lang.setText(book.lang.nameResId)
    ImageLoaders.requestManagerFor(cover)
        .load(book.cover.url)
        .placeholder(drawables[R.drawable.ic_book_placeholder])
        .into(cover)

    // A book that is not accessible always shows the purchase caption, whatever its download
    // state, and reuses the open colors.
    if (isBookAccessible(book)) {
      when (book.downloadState) {
        DownloadState.NOT_DOWNLOADED -> {
          action_caption.setText(R.string.library_download)
          action_caption.setTextColor(colors[R.color.library_download_caption_text_color])
          actions.setCardBackgroundColor(colors[R.color.library_download_action_color])
        }
        DownloadState.DOWNLOADED -> {
          action_caption.setText(R.string.library_open)
          action_caption.setTextColor(colors[R.color.library_open_caption_text_color])
          actions.setCardBackgroundColor(colors[R.color.library_open_action_color])
        }
        DownloadState.DOWNLOADING -> {
          action_caption.setText(R.string.library_cancel_downloading)
          action_caption.setTextColor(colors[R.color.library_cancel_caption_text_color])
          actions.setCardBackgroundColor(colors[R.color.library_cancel_action_color])
        }
      }
    } else {
      action_caption.setText(R.string.library_purchase)
      action_caption.setTextColor(colors[R.color.library_open_caption_text_color])
      actions.setCardBackgroundColor(colors[R.color.library_open_action_color])
    }

    // The bar is visible only while downloading. The fill is downloaded over size, so with size
    // 200 and downloaded 50 it shows a quarter.
    progress.apply {
      visibility = when (book.downloadState) {
        DownloadState.DOWNLOADING -> View.VISIBLE
        else -> View.GONE
      }
      max = book.size
      progress = book.downloaded
    }
  }

  override val analyticsSource: String = "book_info"

  /**
   * This re-renders the current value so the action is chosen again against isBookAccessible after
   * the subscription changes.
   */
  override fun onSubscriptionChanged(subscribed: Boolean) {
    showBook(libraryViewModel.bookData.value)
  }

  /**
   * This throws if the fragment has no arguments bundle, as happens when it is not built through
   * newInstance. A missing key yields -1.
   */
  val bookId by lazy { arguments!!.getLong(KEY_BOOK_ID, -1L) }

  /**
   * The delegate reads _viewModel on first access and then keeps that instance. Reading it before
   * _viewModel is assigned fails because the property is lateinit.
   */
  override val libraryViewModel: BookDetailViewModel by lazy { _viewModel }

  lateinit var _viewModel: BookDetailViewModel
}
