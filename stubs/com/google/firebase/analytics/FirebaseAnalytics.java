// Stand-in for Firebase Analytics (analytics service): user properties are not sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    // The analytics service is not reachable here, so the property is dropped.
    public void setUserProperty(String name, String value) {
    }
}
