// Stand-in for the Play services result callback (Google Play services).
package com.google.android.gms.common.api;

import app.ui.HasStatus;

public interface ResultCallback<R extends HasStatus> {
    void onResult(R result);
}
