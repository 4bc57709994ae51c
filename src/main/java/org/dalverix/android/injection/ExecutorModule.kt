/*
 * Supplies RxJava schedulers and executors, along with the error mapper, navigator and locale
 * values. The io and main schedulers are created eagerly. The single-thread executor, its
 * scheduler wrapper, the background single-thread scheduler and the fixed-pool scheduler are each
 * built on first access through lazy holders and reused for the life of the module.
 */
package org.dalverix.android.injection

import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.Executor
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.model.error.ErrorMapper
import org.dalverix.android.navigation.ExternalNavigator
import org.dalverix.android.network.utils.ApiExceptionsConverter
import org.dalverix.android.rate.Navigator

/**
 * Provides app scheduler
 */
class ExecutorModule {

    private val ioScheduler = Schedulers.io()

    private val mainScheduler = AndroidSchedulers.mainThread()

    /**
     * One executor backs both getSingleThreadExecutor and getExecutorScheduler, so work submitted
     * through either runs in one queue on one thread.
     */
    private val singleThreadExecutor = lazy(SingleThreadExecutorFactory)

    private val executorScheduler = lazy {
                Schedulers.from(singleThreadExecutor.value)
            }


    /**
     * This thread is separate from the executor above, so its tasks queue independently of that
     * executor's work.
     */
    private val singleThreadScheduler = lazy(SingleThreadSchedulerProvider)

    fun getIoScheduler(): Scheduler {
        return ioScheduler
    }

    fun getMainScheduler(): Scheduler {
        return mainScheduler
    }

    fun provideErrorMapper(gson: Gson): ErrorMapper {
        return ApiExceptionsConverter(gson)
    }

    fun getSingleThreadScheduler(): Scheduler {
        return singleThreadScheduler.value
    }

    private val computationScheduler = lazy(FixedPoolSchedulerProvider)

    fun getComputationScheduler(): Scheduler {
        return computationScheduler.value
    }

    fun getSingleThreadExecutor(): Executor {
        return singleThreadExecutor.value
    }

    fun getExecutorScheduler(): Scheduler {
        return executorScheduler.value
    }

    fun provideNavigator(): Navigator {
        return ExternalNavigator()
    }

    fun getLocaleString(prefs: AppSettings): String {
        return prefs.locale
    }

    /**
     * The whole string is taken as the language code, so "en" gives a Locale with language "en"
     * and no country.
     */
    fun createLocale(localeStr: String): Locale {
        return Locale(localeStr)
    }
}
