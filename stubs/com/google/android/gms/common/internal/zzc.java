// Stand-in for the Play services connection info (Google Play services) that the copied
// IGmsCallbacks binder code in app.ui passes under its obfuscated name. Nothing in the app reads its
// fields, so it travels as a SafeParcel object whose fields are skipped.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class zzc implements Parcelable {
    private static final int OBJECT_HEADER = 0x4F45;

    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzc();
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // An object header with an explicit size of 0: no fields.
        parcel.writeInt(0xFFFF0000 | OBJECT_HEADER);
        parcel.writeInt(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
