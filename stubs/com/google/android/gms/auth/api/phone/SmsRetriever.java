// Stand-in for the Play services SMS Retriever API (Google Play services): there is no Play
// services here to listen for the one-time code SMS.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
