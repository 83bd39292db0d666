// Stand-in for the Play services activity lifecycle callback (Google Play services): the copied
// lifecycle helpers in app.ui replay an activity's stages onto it; each stage does nothing unless a
// subclass overrides it.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
