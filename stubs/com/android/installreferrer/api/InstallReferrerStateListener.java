// Stand-in for the Play install referrer client (install referrer service of the Play store): the
// listener of a connection attempt.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
