// Stand-in for the analytics SDK: events are only written to the log (tag "FA").
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** The event logger. */
    public final EventLogger a_5 = new EventLogger();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static class EventLogger {

        /** Logs an event, e.g. "app_open {version=1.2.3, locale=en_US}". */
        public void e(String origin, String name, Bundle params, boolean unused1, boolean unused2,
                Long timestamp) {
            StringBuilder text = new StringBuilder(String.valueOf(name)).append(" {");
            if (params != null) {
                String separator = "";
                for (String key : params.keySet()) {
                    text.append(separator).append(key).append('=').append(params.get(key));
                    separator = ", ";
                }
            }
            // Only writes the event to the log, whereas the real SDK stores events and uploads
            // them to Analytics.
            Log.i("FA", text.append('}').toString());
        }
    }
}
