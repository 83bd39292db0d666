// Stand-in for the Play install referrer client (install referrer service of the Play store): the
// referrer the store kept for the install, as the bundle the service answers with.
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
