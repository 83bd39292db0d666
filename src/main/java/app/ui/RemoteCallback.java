/*
 * Binder interface whose single call passes a ServiceCallback and may throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void notifyEvent(ServiceCallback callback) throws RemoteException;
}
