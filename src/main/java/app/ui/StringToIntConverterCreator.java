/*
 * Parcelable creator that rebuilds a StringToIntConverter from a safe-parcel. It reads field 1 as
 * an int and field 2 as a typed list built with zaa.CREATOR, then passes both to the converter's
 * constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;

import java.util.ArrayList;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new StringToIntConverter[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset where this object's data stops; the loop reads field headers until the
        // parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default here, 0 or a null list.
        ArrayList list = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, header, StringToIntConverter.zaa.CREATOR);
                    break;
                // Unknown field ids are skipped, so a parcel carrying fields 1, 2 and 3 still
                // yields a converter built from the first two.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringToIntConverter(i, list);
    }
}
