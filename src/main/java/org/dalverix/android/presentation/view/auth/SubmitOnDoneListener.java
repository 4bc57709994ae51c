/*
 * Submits the password reset from the keyboard: an editor action with no key event, or a key
 * release, calls the fragment's submitReset.
 */
package org.dalverix.android.presentation.view.auth;

import android.view.KeyEvent;
import android.widget.TextView;

final class SubmitOnDoneListener implements TextView.OnEditorActionListener {
   final ResetPasswordFragment fragment;

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      // A missing key event (IME action) counts as a key release
      boolean submit;
      // A hardware key sends down then up; acting only on the up event sends the reset once for
      // each press.
      if ((event != null ? event.getAction() : KeyEvent.ACTION_UP) == KeyEvent.ACTION_UP) {
         submit = true;
      } else {
         submit = false;
      }

      if (submit) {
         this.fragment.submitReset();
      }

      // Returns true every time, including for a skipped key-down, so every action is marked as
      // handled.
      return true;
   }

   SubmitOnDoneListener(ResetPasswordFragment fragment) {
      this.fragment = fragment;
   }
}
