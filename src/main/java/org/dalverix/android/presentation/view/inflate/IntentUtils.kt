/*
 * Helpers that launch outside activities from any Context: the Play Store listing, a share sheet
 * with text or the app link, a custom tab for a URL, and a support email. Each builds an Intent
 * from the package name or string resources and passes it to startActivity. The share and email
 * helpers wrap it in a chooser so the user picks the target app.
 */
package org.dalverix.android.presentation.view.inflate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import org.dalverix.android.R

fun Context.openPlayStore() {
  // The market: scheme needs a store app to handle it. When none is found, the same listing is
  // retried as an https link.
  try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
  } catch (e: ActivityNotFoundException) {
    startActivity(
      Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
      )
    )
  }
}

fun Context.shareText(text: String) {
  val sendIntent = Intent().apply {
    action = Intent.ACTION_SEND
    type = "text/plain"
    // The given text is placed into the share_text_format template rather than sent as is.
    putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_format, text))
  }
  val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_chooser_title))
  startActivity(shareIntent)
}

fun Context.shareApp() {
  val sendIntent = Intent().apply {
    action = Intent.ACTION_SEND
    type = "text/plain"
    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_app_subject))
    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName")
  }
  val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_chooser_title))
  startActivity(shareIntent)
}

fun Context.openExternalUrl(url: String) {
  val builder = CustomTabsIntent.Builder()
  builder.setToolbarColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
  builder
    .build()
    .launchUrl(this, Uri.parse(url))
}

fun Context.sendSupportEmail() {
  // ACTION_SENDTO with a mailto URI limits the matching apps to email clients.
  val selectorIntent = Intent(Intent.ACTION_SENDTO)
    .setData(Uri.fromParts("mailto", "support@company.example", null))
    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject))
  startActivity(Intent.createChooser(selectorIntent, "Send Email"))
}
