/*
 * Client side of the IGmsCallbacks binder interface. Each method gets a parcel from zza, writes
 * its arguments in order, and hands the parcel to zzb with transaction code 1, 2 or 3. The
 * receiving side reads in the same order, so the order of writes must not change.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzc;
import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzd;

public final class GmsCallbacksProxy extends zzb implements GmsCallbacks {
    GmsCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onBinderReceived(int i, IBinder iBinder, Bundle bundle) throws RemoteException {
        // Writes an int, then the binder, then the bundle through zzd.zza, and sends them as
        // transaction 1.
        Parcel parcel = zza();
        parcel.writeInt(i);
        parcel.writeStrongBinder(iBinder);
        zzd.zza(parcel, bundle);
        zzb(1, parcel);
    }

    @Override
    public final void onBundleReceived(int i, Bundle bundle) throws RemoteException {
        // Same as transaction 1 without the binder, sent as code 2.
        Parcel parcel = zza();
        parcel.writeInt(i);
        zzd.zza(parcel, bundle);
        zzb(2, parcel);
    }

    @Override
    public final void onBinderAndInfoReceived(int i, IBinder iBinder, zzc info) throws RemoteException {
        // Writes the info object in place of the bundle and sends the parcel as code 3.
        Parcel parcel = zza();
        parcel.writeInt(i);
        parcel.writeStrongBinder(iBinder);
        zzd.zza(parcel, info);
        zzb(3, parcel);
    }
}
