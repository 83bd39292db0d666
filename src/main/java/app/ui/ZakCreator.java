/*
 * Parcelable creator that rebuilds a zak from a safe-parcel. It reads fields by id until the
 * object's end, then constructs the result from an int, a string and a typed list of zan.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zak;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

public final class ZakCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String className = null;
        int versionCode = 0;
        ArrayList fields = null;
        // Field ids 1, 2 and 3 fill the int, the string and the list. Unknown ids are skipped, and
        // any field absent from the parcel keeps 0 or null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    className = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    fields = SafeParcelReader.createTypedList(parcel, header, zan.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zak(versionCode, className, fields);
    }
}
