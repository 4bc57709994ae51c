/*
 * Maps a book language to its display-name string resource, with an unknown label for languages
 * other than Russian and Ukrainian.
 */
package org.dalverix.android.presentation.view.inflate

import org.dalverix.android.R
import org.dalverix.android.model.Language

val Language.nameResId: Int
  get() = when (this) {
    Language.RUSSIAN -> R.string.book_lang_ru
    Language.UKRAINE -> R.string.book_lang_ua
    else -> R.string.book_lang_unknown
  }
