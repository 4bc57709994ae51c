/*
 * Implements the rate Navigator by passing support email and Play Store opening to Context
 * extension functions.
 */
package org.dalverix.android.navigation

import android.content.Context
import org.dalverix.android.rate.Navigator
import org.dalverix.android.presentation.view.inflate.openPlayStore
import org.dalverix.android.presentation.view.inflate.sendSupportEmail

class ExternalNavigator : Navigator {

    override fun sendSupportEmail(context: Context) = context.sendSupportEmail()

    override fun openPlayStore(context: Context) = context.openPlayStore()

}
