/*
 * Binder stub for the ICommonCallbacks descriptor, turning incoming transactions into
 * onStatusChanged calls.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;

public abstract class CommonCallbacksStub extends zaa implements ServiceCallback
{
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled. It reads one int, runs the callback, then writes a no-exception
        // reply; any other code returns false.
        if (code == 1) {
            this.onStatusChanged(data.readInt());
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
