// Stand-in for the Play services client identity (Google Play services), which the copied creator
// in app.ui builds.
package com.google.android.gms.common.internal;

public class ClientIdentity {
    private final int uid;
    private final String packageName;

    public ClientIdentity(int uid, String packageName) {
        this.uid = uid;
        this.packageName = packageName;
    }
}
