/*
 * Abstract unit of work tagged with a request code: subclasses run it against a connection
 * listener in execute, then report through onComplete, onException or onFailure.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;

public abstract class ApiTask {
    public final int requestCode;

    public abstract void execute(ConnectionListener<?> connectionListener) throws DeadObjectException;

    public abstract void onComplete(TaskResult taskResult, boolean flag);

    public abstract void onException(Exception exception);

    public abstract void onFailure(Status status);

    public ApiTask(int requestCode) {
        this.requestCode = requestCode;
    }

    private static Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        // The type name is prefixed only when the platform check reports a limit and the exception
        // is a TransactionTooLargeException; otherwise the message is the localized message alone,
        // which reads "null" when there is none.
        if (PlatformCheck.isTransactionLimited() && (remoteException instanceof TransactionTooLargeException)) {
            sb.append("TransactionTooLargeException: ");
        }
        sb.append(remoteException.getLocalizedMessage());
        return new Status(8, sb.toString());
    }
}
