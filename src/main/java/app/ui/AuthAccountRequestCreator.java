/*
 * Rebuilds an AuthAccountRequest from a Parcel written in the SafeParcel format. createFromParcel
 * checks the object header, reads its tagged fields in whatever order they appear, and passes the
 * collected values to the constructor. newArray gives the Parcelable machinery arrays of the
 * concrete AuthAccountRequest type.
 */
package app.ui;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object's data ends,
        // and the loop below reads fields until it reaches that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel keeps its default here: null for the object
        // fields and 0 for the version code.
        Integer policyAction = null;
        Integer oauthPolicy = null;
        Scope[] scopes = null;
        IBinder iBinder = null;
        Account account = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                versionCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                iBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
            } else if (fieldId == 4) {
                oauthPolicy = SafeParcelReader.readIntegerObject(parcel, header);
            } else if (fieldId == 5) {
                policyAction = SafeParcelReader.readIntegerObject(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            }
        }
        // Fails if the read position does not land exactly on end, which means the header length
        // and the fields that were read disagree.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 4 (oauthPolicy) before field 5 (policyAction).
        return new AuthAccountRequest(versionCode, iBinder, scopes, oauthPolicy, policyAction, account);
    }
}
