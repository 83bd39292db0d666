// Stand-in for the Play services executor factory holder (Google Play services), which the copied
// executor code in app.ui calls under its obfuscated name.
package com.google.android.gms.internal.common;

public final class zze {
    private static final zzf FACTORY = new zzf();

    private zze() {
    }

    public static zzf zzak() {
        return FACTORY;
    }
}
