// Stand-in for the Play services JSON response model (Google Play services); only its field
// descriptions (Field) are used, built by the copied creator in app.ui.
package com.google.android.gms.common.server.response;

import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;

import app.ui.FieldCreator;

public abstract class FastJsonResponse {
    /** How one JSON field maps to a Java field: types in and out, names, and an optional converter. */
    public static class Field<I, O> {
        // Its creator is the one copied in app.ui.
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<Field> CREATOR = new FieldCreator();

        private final int versionCode;
        private final int typeIn;
        private final boolean typeInArray;
        private final int typeOut;
        private final boolean typeOutArray;
        private final String outputFieldName;
        private final int safeParcelableFieldId;
        private final String concreteTypeName;
        private final zaa converter;

        public Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray, String outputFieldName,
                int safeParcelableFieldId, String concreteTypeName, zaa converter) {
            this.versionCode = versionCode;
            this.typeIn = typeIn;
            this.typeInArray = typeInArray;
            this.typeOut = typeOut;
            this.typeOutArray = typeOutArray;
            this.outputFieldName = outputFieldName;
            this.safeParcelableFieldId = safeParcelableFieldId;
            this.concreteTypeName = concreteTypeName;
            this.converter = converter;
        }
    }
}
