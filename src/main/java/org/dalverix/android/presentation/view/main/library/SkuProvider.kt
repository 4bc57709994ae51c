/*
 * Supplies the SKU passed to the activity as the "sku" intent extra; the !! throws if that extra
 * is missing.
 */
package org.dalverix.android.presentation.view.main.library

class SkuProvider(private val activity: PurchaseLibrarySubscriptionActivity) : () -> String {
    override fun invoke(): String {
        return activity.intent.getStringExtra("sku")!!
    }
}
