/*
 * Small View helpers for debounced click wiring, inflating a layout into a parent, and rendering
 * HTML into a TextView.
 */
package org.dalverix.android.presentation.view.inflate

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

fun <V : View> V.setDebouncedClickListener(listener: ((V) -> Unit)?) {
  // A null listener clears the click listener. Otherwise the lambda is wrapped in a new
  // DebouncedClickListener.
  setOnClickListener( listener?.let (::DebouncedClickListener) )
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean): View =
  LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun TextView.setHtmlRes(id: Int) =
  setHtml(resources.getString(id))

@Suppress("DEPRECATION")
fun TextView.setHtml(html: String?) =
  setText(
    when {
      // A null string clears the text. From API 24 the legacy mode is passed explicitly, and older
      // versions use the one-argument form.
      html == null -> null
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
      else -> Html.fromHtml(html)
    }
  )
