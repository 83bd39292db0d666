// Stand-in for the Play services string-to-int field converter (Google Play services), which the
// copied creator in app.ui builds from its entries (zaa: a string and its int).
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This stub keeps only the string-to-int map, unlike the Play services converter, which also maps
 * each int back to its string and converts field values both ways.
 */
public final class StringToIntConverter {
    private final int versionCode;
    private final HashMap<String, Integer> values = new HashMap<>();

    public StringToIntConverter(int versionCode, ArrayList<zaa> entries) {
        this.versionCode = versionCode;
        if (entries != null) {
            for (zaa entry : entries) {
                values.put(entry.string, entry.value);
            }
        }
    }

    /** One entry: a string and the int it stands for (SafeParcel fields 1: version, 2, 3). */
    public static final class zaa {
        public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
            @Override
            public zaa createFromParcel(Parcel parcel) {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                String string = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            string = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zaa(versionCode, string, value);
            }

            @Override
            public zaa[] newArray(int size) {
                return new zaa[size];
            }
        };

        private final int versionCode;
        final String string;
        final int value;

        zaa(int versionCode, String string, int value) {
            this.versionCode = versionCode;
            this.string = string;
            this.value = value;
        }
    }
}
