package org.dalverix.android.presentation.view.inflate

import android.view.View

class DebouncedClickListener<V : View>(
  private val origin: (V) -> Unit
) : View.OnClickListener {

  private var lastClickTime: Long = 0L

  // Clicks that come less than 400 ms after the previous one are ignored
  @Suppress("UNCHECKED_CAST")
  override fun onClick(v: View) {
    val now = System.currentTimeMillis()
    val sinceLastClick = now - lastClickTime
    // The timestamp is updated even for ignored clicks, so steady taps every 300 ms keep being
    // suppressed. The first click always passes because lastClickTime starts at 0.
    lastClickTime = now
    if (sinceLastClick >= 400) {
      origin.invoke(v as V)
    }
  }
}
