// Stand-in for the Play services field converter wrapper (Google Play services), under its
// obfuscated name: it carries a StringToIntConverter (SafeParcel fields 1: version, 2: converter),
// read with the converter's creator copied in app.ui.
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.ui.StringToIntConverterCreator;

/**
 * Unlike the Play services class, which implements Parcelable and can write itself back to a
 * parcel, this stub implements no Parcelable and has no writeToParcel, so it can only be read
 * through its CREATOR.
 */
public class zaa {
    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        private final StringToIntConverterCreator converterCreator = new StringToIntConverterCreator();

        @Override
        public zaa createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            StringToIntConverter converter = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        converter = (StringToIntConverter) SafeParcelReader.createParcelable(parcel, header, converterCreator);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zaa(versionCode, converter);
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };

    private final int versionCode;
    private final StringToIntConverter converter;

    zaa(int versionCode, StringToIntConverter converter) {
        this.versionCode = versionCode;
        this.converter = converter;
    }
}
