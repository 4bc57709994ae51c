// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID), which is not used here: the
// real one needs Google Play services and a Firebase project.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.util.UUID;

/**
 * The instance id of this install and its push token, made locally and kept in the app's shared
 * preferences, so the token stays the same from start to start until the id is deleted. Each new
 * token goes to the app's messaging service through
 * {@link FirebaseMessagingService#onNewToken}. The instance follows the running application, so each
 * Robolectric test (a new application) gets its own.
 */
public final class FirebaseInstanceId {

    private static final String PREFS = "com.google.firebase.iid.local";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || (app != null && instance.context != app)) {
            if (app == null) {
                throw new IllegalStateException("The application is not started yet");
            }
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    /**
     * Makes a token for this install if it has none, and hands it to the app's messaging service.
     * Called once at start by FirebaseInitProvider.
     */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new FirebaseInstanceId(app);
        }
        instance.tokenOrNew();
    }

    /** Deletes the instance id and its token; a new token is made at once and handed to the messaging service. */
    public void deleteInstanceId() throws IOException {
        synchronized (FirebaseInstanceId.class) {
            prefs().edit().remove(KEY_TOKEN).commit();
            tokenOrNew();
        }
    }

    private String tokenOrNew() {
        String token = prefs().getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString(KEY_TOKEN, token).commit();
            FirebaseMessagingService.deliverNewToken(context, token);
        }
        return token;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
