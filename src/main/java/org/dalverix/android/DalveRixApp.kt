/*
 * At startup the application builds the Dagger component, injects itself and schedules a data
 * update. Afterwards it routes member injection for services, broadcast receivers and activities
 * to the matching dispatching injector. The component and the app instance live in companion
 * lateinit fields, which throw if they are read before onCreate has set them.
 */
package org.dalverix.android

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.dalverix.android.injection.AppComponent
import org.dalverix.android.injection.AppComponentImpl
import org.dalverix.android.injection.AppModule
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.util.DataUpdateService

class DalveRixApp : Application(), HasAndroidInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var broadcastInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var prefs: AppSettings

    override fun onCreate() {
        super.onCreate()
        instance = this
        appComponent = AppComponentImpl.builder()
                .appModule(AppModule(this))
                .build()
        // Fills the four @Inject fields, including the three dispatchers that androidInjector()
        // depends on.
        appComponent.injectApp(this)
        DataUpdateService.scheduleDataUpdate()
    }

    /**
     * Anything that is not a Service or a BroadcastReceiver is cast to Activity, so any other type
     * throws ClassCastException.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        when (instance) {
            is Service -> serviceInjector.inject(instance)
            is BroadcastReceiver -> broadcastInjector.inject(instance)
            else -> activityInjector.inject(instance as Activity)
        }
    }

    companion object {
        lateinit var appComponent: AppComponent

        lateinit var instance: DalveRixApp
    }
}
