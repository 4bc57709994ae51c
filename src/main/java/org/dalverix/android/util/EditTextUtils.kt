/*
 * Hides the soft keyboard for the window holding the given EditText, using the input method
 * service with no flags.
 */
package org.dalverix.android.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EditTextUtils {

    fun hideKeyboard(editText: EditText) {
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
