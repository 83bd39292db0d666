/*
 * Continuation that turns a false Boolean task result into a failure, so the chained task fails
 * with an ApiException carrying CommonStatusCodes.ERROR.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ListenerUnregisterContinuation implements Continuation<Boolean, Void> {

    @Override
    public final Void then(Task<Boolean> task) throws Exception {
        // getResult rethrows if the source task itself failed.
        if (!task.getResult()) throw new ApiException(new Status(CommonStatusCodes.ERROR, "listener already unregistered"));
        return null;
    }

}
