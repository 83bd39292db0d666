// Stand-in for a Play services field map entry (Google Play services), under its obfuscated name:
// a field name and its Field, built by the copied creator in app.ui.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

import app.ui.ResponseFieldCreator;

public class zan {
    // Its creator is the one copied in app.ui.
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zan> CREATOR = new ResponseFieldCreator();

    private final int versionCode;
    private final String key;
    private final FastJsonResponse.Field<?, ?> field;

    public zan(int versionCode, String key, FastJsonResponse.Field<?, ?> field) {
        this.versionCode = versionCode;
        this.key = key;
        this.field = field;
    }
}
