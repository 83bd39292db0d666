// Stand-in for the Play services thread priorities (Google Play services), under their obfuscated
// names.
package com.google.android.gms.internal.common;

public final class zzj {
    // Threads of normal priority.
    public static final int zzjn = Thread.NORM_PRIORITY;

    private zzj() {
    }
}
