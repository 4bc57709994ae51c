// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging), which is not served here.
package com.google.firebase.messaging;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A push message as {@link FirebaseMessagingService#deliver} hands it over. It is built from one
 * flat map: keys starting with {@code "notification."} make up the notification part (see
 * {@link Notification}); all other keys are the data part. A message without any
 * {@code "notification."} key has no notification.
 */
public final class RemoteMessage {

    static final String NOTIFICATION_PREFIX = "notification.";

    private final Map<String, String> data;
    private final Notification notification;

    RemoteMessage(Map<String, String> message) {
        Map<String, String> dataPart = new HashMap<>();
        Map<String, String> notificationPart = new HashMap<>();
        for (Map.Entry<String, String> entry : message.entrySet()) {
            if (entry.getKey().startsWith(NOTIFICATION_PREFIX)) {
                notificationPart.put(entry.getKey().substring(NOTIFICATION_PREFIX.length()), entry.getValue());
            } else {
                dataPart.put(entry.getKey(), entry.getValue());
            }
        }
        this.data = Collections.unmodifiableMap(dataPart);
        this.notification = notificationPart.isEmpty() ? null : new Notification(notificationPart);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * The notification part. Its fields come from the keys {@code notification.title},
     * {@code .title_loc_key}, {@code .title_loc_args}, {@code .body}, {@code .body_loc_key},
     * {@code .body_loc_args}, {@code .icon}, {@code .sound}, {@code .tag}, {@code .color} and
     * {@code .click_action}; the two {@code _loc_args} values are JSON arrays of strings.
     */
    public static final class Notification {

        private final Map<String, String> fields;

        Notification(Map<String, String> fields) {
            this.fields = fields;
        }

        public String getTitle() {
            return fields.get("title");
        }

        public String getTitleLocalizationKey() {
            return fields.get("title_loc_key");
        }

        public String[] getTitleLocalizationArgs() {
            return strings(fields.get("title_loc_args"));
        }

        public String getBody() {
            return fields.get("body");
        }

        public String getBodyLocalizationKey() {
            return fields.get("body_loc_key");
        }

        public String[] getBodyLocalizationArgs() {
            return strings(fields.get("body_loc_args"));
        }

        public String getIcon() {
            return fields.get("icon");
        }

        public String getSound() {
            return fields.get("sound");
        }

        public String getTag() {
            return fields.get("tag");
        }

        public String getColor() {
            return fields.get("color");
        }

        public String getClickAction() {
            return fields.get("click_action");
        }

        private static String[] strings(String json) {
            if (json == null) {
                return null;
            }
            try {
                JSONArray array = new JSONArray(json);
                String[] result = new String[array.length()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = array.getString(i);
                }
                return result;
            } catch (JSONException e) {
                throw new IllegalArgumentException("Not a JSON array of strings: " + json, e);
            }
        }
    }
}
