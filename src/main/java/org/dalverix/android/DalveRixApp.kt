package org.dalverix.android

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import javax.inject.Inject
import org.dalverix.android.injection.AppComponent
import org.dalverix.android.injection.AppComponentImpl
import org.dalverix.android.injection.AppModule
import org.dalverix.android.preferences.AppSettings

class DalveRixApp : Application(), HasActivityInjector, HasServiceInjector, HasBroadcastReceiverInjector {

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
        appComponent.injectApp(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = activityInjector

    override fun serviceInjector(): AndroidInjector<Service> = serviceInjector

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> = broadcastInjector

    companion object {
        lateinit var appComponent: AppComponent

        lateinit var instance: DalveRixApp
    }
}
