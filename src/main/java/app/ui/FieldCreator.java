/*
 * Rebuilds a FastJsonResponse.Field from a Parcel written in the SafeParcel layout. It reads the
 * object header to get where the object ends, then reads tagged fields until that point. Each
 * known field id fills one local, and ids it doesn't know are skipped. The locals are passed to
 * the Field constructor in field-id order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

public final class FieldCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the parcel offset where this object's data ends; the loop below
        // stops there.
        int position = SafeParcelReader.validateObjectHeader(in);

        zaa converter = null;
        String stringAt6 = null;
        String stringAt8 = null;
        int intAt7 = 0;
        int intAt4 = 0;
        int intAt2 = 0;
        int intAt1 = 0;
        boolean flagAt5 = false;
        boolean flagAt3 = false;

        // Fields may come in any order. A missing field keeps its default of 0, false or null, and
        // a repeated id keeps the last value read.
        while (in.dataPosition() < position) {
            int position1 = SafeParcelReader.readHeader(in);

            switch (SafeParcelReader.getFieldId(position1)) {
                case 1:
                    intAt1 = SafeParcelReader.readInt(in, position1);
                    break;
                case 2:
                    intAt2 = SafeParcelReader.readInt(in, position1);
                    break;
                case 3:
                    flagAt3 = SafeParcelReader.readBoolean(in, position1);
                    break;
                case 4:
                    intAt4 = SafeParcelReader.readInt(in, position1);
                    break;
                case 5:
                    flagAt5 = SafeParcelReader.readBoolean(in, position1);
                    break;
                case 6:
                    stringAt6 = SafeParcelReader.createString(in, position1);
                    break;
                case 7:
                    intAt7 = SafeParcelReader.readInt(in, position1);
                    break;
                case 8:
                    stringAt8 = SafeParcelReader.createString(in, position1);
                    break;
                case 9:
                    // converter stays null when field 9 is absent.
                    converter = SafeParcelReader.createParcelable(in, position1, zaa.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, position1);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, position);

        // Arguments go in field-id order, 1 through 9; for example, a parcel holding only fields 1
        // and 6 gives intAt1, stringAt6 and defaults for the rest.
        return new FastJsonResponse.Field<>(intAt1, intAt2, flagAt3, intAt4, flagAt5, stringAt6, intAt7, stringAt8, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcelable arrays of Field be created with the given length.
        return new FastJsonResponse.Field[size];
    }
}
