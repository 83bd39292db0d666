/*
 * Parcelable creator that rebuilds a SignInButtonConfig from a SafeParcel-encoded parcel. It reads
 * the object header to learn where the object ends, then reads tagged fields until that position
 * and passes the values to the constructor. Any field absent from the parcel keeps its default: 0
 * for the ints and null for the scopes.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInButtonConfigCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        return new SignInButtonConfig[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Scope[] scopeArr = null;
        int colorScheme = 0;
        int buttonSize = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids 1 to 4 hold the version code, button size, color scheme and scopes; fields
            // may arrive in any order, and a repeated id keeps the last value read.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    buttonSize = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    colorScheme = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    scopeArr = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using the length in their header, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes button size before color scheme, the same order as field ids 2 and
        // 3.
        return new SignInButtonConfig(versionCode, buttonSize, colorScheme, scopeArr);
    }
}
