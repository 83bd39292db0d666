/*
 * Parcelable.Creator that rebuilds zan objects from a Parcel in safe-parcel format.
 * createFromParcel reads the object header to find where the object ends, then reads tagged fields
 * until that point. Field id 1 is an int version code, id 2 a string key, and id 3 a
 * FastJsonResponse.Field. Unknown ids are skipped, so extra fields do not break reading.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.zan;

public final class ResponseFieldCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zan[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel keeps its default: null key, version 0, null field.
        String key = null;
        int versionCode = 0;
        FastJsonResponse.Field field = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field = SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // SafeParcelReader throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zan(versionCode, key, field);
    }
}
