/*
 * Binder interface with a single callback that receives an integer status.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface
{
    void onStatusChanged(int status) throws RemoteException;
}
