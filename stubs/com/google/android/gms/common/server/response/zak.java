// Stand-in for a Play services field map (Google Play services), under its obfuscated name: a class
// name and its fields (zan entries), built by the copied creator in app.ui.
package com.google.android.gms.common.server.response;

import java.util.ArrayList;

public class zak {
    private final int versionCode;
    private final String className;
    private final ArrayList<zan> fields;

    public zak(int versionCode, String className, ArrayList<zan> fields) {
        this.versionCode = versionCode;
        this.className = className;
        this.fields = fields;
    }
}
