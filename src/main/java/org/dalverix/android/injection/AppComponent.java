/*
 * Declares the application-wide injection surface: getters for the shared Context, job dispatcher
 * and settings, plus methods that fill the injectable members of objects handed to them, such as
 * the app itself and two network services.
 */
package org.dalverix.android.injection;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import org.dalverix.android.DalveRixApp;
import org.dalverix.android.network.ImmediateRequestService;
import org.dalverix.android.network.NetworkRequestsService;
import org.dalverix.android.network.tasks.PushTokenSendTask;
import org.dalverix.android.preferences.AppSettings;
import org.jetbrains.annotations.NotNull;

public interface AppComponent {

    /**
     * Fills the injected members of an existing application object rather than creating one; the
     * three inject methods below work the same way for their own types.
     */
    void injectApp(@NotNull DalveRixApp application);

    @NotNull
    Context getContext();

    @NotNull
    FirebaseJobDispatcher getJobDispatcher();

    @NotNull
    AppSettings getSettings();

    void injectNetworkRequestsService(@NotNull NetworkRequestsService service);
    void injectPushTokenSendTask(@NotNull PushTokenSendTask networkService);
    void injectImmediateRequestService(@NotNull ImmediateRequestService service);
}
