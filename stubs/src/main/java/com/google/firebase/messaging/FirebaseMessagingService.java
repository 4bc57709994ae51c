// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging), which is not
// served here. Messages don't come from a server: a test or the start command hands them to deliver().
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * Base of the app's push service. The app's subclass is the service that its manifest registers
 * with an intent filter for the action {@link #ACTION_MESSAGING_EVENT}. Each delivery makes a new
 * instance of it, attaches the application context, and calls onCreate, the callback and onDestroy.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private static final String TAG = "FirebaseMessaging";

    /** Called with each push message, on the thread that delivers it. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called on the main thread when this install gets a new token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Delivers a push message to the app's registered messaging service, at once, on the calling
     * thread. The map is the message: keys starting with {@code "notification."} form its
     * notification ({@code notification.title}, {@code notification.body}, ...; see
     * {@link RemoteMessage}), the other keys its data. Returns false when the app registers no
     * messaging service.
     */
    public static boolean deliver(Context context, Map<String, String> message) {
        FirebaseMessagingService service = newService(context);
        if (service == null) {
            return false;
        }
        try {
            service.onMessageReceived(new RemoteMessage(message));
        } finally {
            service.onDestroy();
        }
        return true;
    }

    /**
     * Hands a new token of this install to the app's messaging service, posted to the main thread.
     * FirebaseInstanceId calls this whenever it makes a token.
     */
    public static void deliverNewToken(final Context context, final String token) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FirebaseMessagingService service = newService(context);
                if (service == null) {
                    return;
                }
                try {
                    service.onNewToken(token);
                } finally {
                    service.onDestroy();
                }
            }
        });
    }

    private static FirebaseMessagingService newService(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            Log.w(TAG, "No service for " + ACTION_MESSAGING_EVENT + " in the manifest; message dropped");
            return null;
        }
        String className = services.get(0).serviceInfo.name;
        FirebaseMessagingService service;
        try {
            service = (FirebaseMessagingService) Class.forName(className, true, FirebaseMessagingService.class.getClassLoader()).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make messaging service " + className, e);
        }
        Application application = app instanceof Application ? (Application) app : ActivityThread.currentApplication();
        service.attach(app, ActivityThread.currentActivityThread(), className, null, application, null);
        service.onCreate();
        return service;
    }
}
