/*
 * Builds the Retrofit API clients on OkHttp, Gson and RxJava2. provideHttpClientBuilder prepares a
 * builder with timeouts and interceptors. provideApiService and provideAuthApi each insert their
 * own interceptor at the front of that builder and wrap it in a LazyCallFactory, so each
 * OkHttpClient is built only at its first request. Because the client is built from the builder's
 * state at that moment, any interceptor added to the builder before then is included. Both APIs
 * share buildRetrofit for the base URL, the RxJava2 call adapter and the Gson converter.
 */
package org.dalverix.android.injection

import android.content.Context
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.dalverix.android.preferences.AppSettings
import org.dalverix.android.logging.Logger
import org.dalverix.android.network.AuthApi
import org.dalverix.android.network.ChurchApi
import org.dalverix.android.network.interceptor.AuthorizationInterceptor
import org.dalverix.android.network.interceptor.ContentTypeInterceptor
import org.dalverix.android.network.utils.NoInternetInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    // Builds the OkHttpClient only when the first call is made.
    private class LazyCallFactory(clientBuilder: OkHttpClient.Builder) : Call.Factory {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first requests still build a single
         * client.
         */
        private val clientLazy = lazy {
            clientBuilder.build()
        }

        private val client: OkHttpClient
            get() = clientLazy.value

        override fun newCall(request: Request): Call {
            return client.newCall(request)
        }

    }

    fun provideApiService(clientBuilder: OkHttpClient.Builder, prefs: AppSettings, gson: Gson): ChurchApi {
        // Index 0 makes this interceptor run before the no-internet check and the logging
        // interceptor, which then see the request it produces.
        clientBuilder.interceptors().add(0, AuthorizationInterceptor(prefs))

        val retrofit = buildRetrofit(LazyCallFactory(clientBuilder), gson)

        return retrofit.create(ChurchApi::class.java)
    }

    fun provideHttpClientBuilder(): OkHttpClient.Builder {
        val clientBuilder = OkHttpClient.Builder()

        clientBuilder.connectTimeout(20L, TimeUnit.SECONDS)
        clientBuilder.readTimeout(2L, TimeUnit.MINUTES)
        clientBuilder.writeTimeout(2L, TimeUnit.MINUTES)

        clientBuilder.addInterceptor(NoInternetInterceptor())

        // Verbose HTTP logging only while logging is enabled
        if (Logger.Log.isLoggingEnabled()) {
            val logging = HttpLoggingInterceptor()
            // BODY level logs the headers and the full bodies of both requests and responses.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)
            clientBuilder.addInterceptor(logging)
        }
        return clientBuilder
    }

    fun provideAuthApi(clientBuilder: OkHttpClient.Builder, gson: Gson): AuthApi {
        // At index 0 this interceptor runs ahead of those already added by
        // provideHttpClientBuilder.
        clientBuilder.interceptors().add(0, ContentTypeInterceptor())

        return buildRetrofit(LazyCallFactory(clientBuilder), gson).create(AuthApi::class.java)
    }

    private fun buildRetrofit(callFactory: Call.Factory, gson: Gson): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(System.getProperty("dalverix.api.url", "https://api.example/api/"))
                .callFactory(callFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))

        return retrofitBuilder.build()
    }

    fun provideGson(): Gson {
        return GsonBuilder().create()
    }

    fun provideJobDispatcher(context: Context): FirebaseJobDispatcher {
        return FirebaseJobDispatcher(GooglePlayDriver(context))
    }
}
