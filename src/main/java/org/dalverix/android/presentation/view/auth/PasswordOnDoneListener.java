/*
 * Submits the login form from the keyboard: an editor action with no key event, or a key release,
 * calls the fragment's attemptLogin.
 */
package org.dalverix.android.presentation.view.auth;

import android.view.KeyEvent;
import android.widget.TextView;

final class PasswordOnDoneListener implements TextView.OnEditorActionListener {
   final LoginFragment fragment;

   @Override
   public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
      // A missing key event (IME action) counts as a key release
      boolean submit;
      // Filtering for the up event makes one hardware key press, which sends both down and up,
      // start only one login attempt.
      if ((event != null ? event.getAction() : KeyEvent.ACTION_UP) == KeyEvent.ACTION_UP) {
         submit = true;
      } else {
         submit = false;
      }

      if (submit) {
         this.fragment.attemptLogin();
      }

      // Returns true for every action, including a skipped key-down, so each action is marked as
      // handled.
      return true;
   }

   PasswordOnDoneListener(LoginFragment fragment) {
      this.fragment = fragment;
   }
}
