/*
 * Binder callback interface whose stub turns incoming transactions into calls on the three
 * abstract methods, reading each argument from the incoming Parcel.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzc;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzd;

public interface GmsCallbacks extends IInterface {

    public static abstract class GmsCallbacksStub extends zza implements GmsCallbacks {
        public GmsCallbacksStub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 3 each read an int first, then a strong binder for codes 1 and 3, then a
            // parcelable through zzd.zza; this read order must match the order the sender wrote
            // the values.
            switch (code) {
                case 1:
                    onBinderReceived(data.readInt(), data.readStrongBinder(), zzd.zza(data, Bundle.CREATOR));
                    break;
                case 2:
                    onBundleReceived(data.readInt(), zzd.zza(data, Bundle.CREATOR));
                    break;
                case 3:
                    onBinderAndInfoReceived(data.readInt(), data.readStrongBinder(), zzd.zza(data, zzc.CREATOR));
                    break;
                // Unknown codes return false, so the transaction counts as not handled and nothing
                // is written to the reply.
                default:
                    return false;
            }
            // Reached only after one of the three codes was handled, marking the reply as having
            // no exception.
            reply.writeNoException();
            return true;
        }
    }

    void onBundleReceived(int i, Bundle bundle) throws RemoteException;

    void onBinderAndInfoReceived(int i, IBinder iBinder, zzc info) throws RemoteException;

    void onBinderReceived(int i, IBinder iBinder, Bundle bundle) throws RemoteException;
}
