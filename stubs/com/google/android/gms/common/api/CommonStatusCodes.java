// Stand-in for the Play services status codes (Google Play services); only the code the app uses.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int ERROR = 13;

    protected CommonStatusCodes() {
    }
}
