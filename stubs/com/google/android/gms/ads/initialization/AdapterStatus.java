// Stand-in for the Google Mobile Ads state of one ad network adapter (ads service).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
