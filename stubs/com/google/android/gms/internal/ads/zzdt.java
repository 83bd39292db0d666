// Stand-in for a Google Mobile Ads SDK internal response type (ads service), which the app holds
// under its obfuscated name as the result of a pending ad request.
package com.google.android.gms.internal.ads;

public class zzdt {
}
