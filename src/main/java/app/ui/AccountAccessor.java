/*
 * Binder interface that returns an android.accounts.Account across processes. Stub.asInterface
 * turns an IBinder into an AccountAccessor: a binder whose local interface is already an
 * AccountAccessor is returned as it is, and any other binder is wrapped in Proxy2. The serving
 * side subclasses Stub and implements getAccount. Stub.zza answers call code 2 by writing no
 * exception and then the account into the reply. Proxy2.getAccount passes code 2 and reads the
 * reply back with Account.CREATOR.
 */
package app.ui;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzd;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class Stub extends zza implements AccountAccessor {
        public Stub() {
            // The same descriptor string appears in asInterface and in Proxy2, and all three must
            // agree.
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return queryLocalInterface instanceof AccountAccessor ? (AccountAccessor) queryLocalInterface : new Proxy2(iBinder);
        }

        @Override
        public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            reply.writeNoException();
            zzd.zzb(reply, account);
            return true;
        }

        public static final class Proxy2 extends zzb implements AccountAccessor {
            Proxy2(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel parcel = zza(2, zza());
                Account account = zzd.zza(parcel, Account.CREATOR);
                // The reply parcel is recycled only after the Account has been read from it.
                parcel.recycle();
                return account;
            }
        }
    }
}
