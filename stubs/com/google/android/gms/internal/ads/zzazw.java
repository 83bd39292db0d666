// Stand-in for the Google Mobile Ads SDK's internal logger (ads service), which the app calls under
// its obfuscated name: errors go to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzazw {
    private zzazw() {
    }

    public static void zzd(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
