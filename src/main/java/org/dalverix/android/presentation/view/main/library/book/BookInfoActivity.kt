/*
 * Shows one book's details by hosting a BookInfoFragment in the content container. newIntent
 * stores the book id under the fragment's own key. onCreate reads that id back lazily and passes
 * it to the fragment. The toolbar's home button closes the activity.
 */
package org.dalverix.android.presentation.view.main.library.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_book_info.*
import org.dalverix.android.R

class BookInfoActivity : DaggerAppCompatActivity() {

  companion object {
    fun newIntent(context: Context, bookId: Long) =
        Intent(context, BookInfoActivity::class.java).apply {
          putExtra(BookInfoFragment.KEY_BOOK_ID, bookId)
        }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_book_info)
    setSupportActionBar(toolbar)
    supportActionBar!!.apply {
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.arrow_back)
    }

    // The fragment is added only on first creation. After a recreation the fragment manager
    // restores the existing fragment, and replacing it again would discard that restored instance.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().apply {
        replace(R.id.content,
            BookInfoFragment.newInstance(bookId))
        commit()
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem) =
      when (item.itemId) {
        android.R.id.home -> {
          finish()
          true
        }
        else -> super.onOptionsItemSelected(item)
      }

  /**
   * If the extra is absent this is -1, and that value is passed unchanged to the fragment.
   */
  private val bookId by lazy {
    intent.getLongExtra(BookInfoFragment.KEY_BOOK_ID, -1)
  }
}
