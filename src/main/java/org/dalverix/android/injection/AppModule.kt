/*
 * Supplies the Application it was built with, typed as either Context or Application, plus one
 * LoginView built from it.
 */
package org.dalverix.android.injection

import android.app.Application
import android.content.Context
import org.dalverix.android.auth.state.LoginView
import org.dalverix.android.navigation.AuthNavigator

class AppModule(private val application: Application) {

    fun provideContext(): Context = application

    fun provideApplication(): Application = application

    /**
     * Created once per module instance, so every provideLoginView call returns the same object.
     */
    private val loginView: LoginView = AuthNavigator(application)

    fun provideLoginView(): LoginView = loginView
}
