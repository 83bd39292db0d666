/*
 * Serves incoming binder calls for the ICertData interface. zza sends transaction 1 to getValue
 * and transaction 2 to getHash, and writes each result into the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzd;

public abstract class CertDataStub extends zza implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    /**
     * Returns the local object when the binder lives in this process; otherwise it wraps the
     * binder in a CertDataProxy. A null binder gives null.
     */
    public static CertData asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (localInterface instanceof CertData) {
            return (CertData) localInterface;
        }
        return new CertDataProxy(iBinder);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 writes the DataWrapper value, code 2 writes the hash as an int, and any other
        // code returns false so the call counts as unhandled. writeNoException must come before
        // the payload.
        if (code == 1) {
            DataWrapper value = getValue();
            reply.writeNoException();
            zzd.zza(reply, value);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int hash = getHash();
            reply.writeNoException();
            reply.writeInt(hash);
            return true;
        }
    }
}
