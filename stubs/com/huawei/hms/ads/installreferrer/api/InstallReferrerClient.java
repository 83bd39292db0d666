// Stand-in for the Huawei install referrer client (install referrer service): the referrer service
// of Huawei mobile services is not reachable here, so a connection attempt reports
// SERVICE_UNAVAILABLE and no referrer can be read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    // Response codes of onInstallReferrerSetupFinished: 0 OK, 1 SERVICE_UNAVAILABLE.
    private static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE));
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        throw new RemoteException("Install referrer service is not connected");
    }

    public static final class Builder {
        private Builder() {
        }

        // Test mode only changes what the real service answers; nothing changes here.
        public Builder setTest(boolean test) {
            return this;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
