// Stand-in for the Google Mobile Ads initialisation callback (ads service).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
