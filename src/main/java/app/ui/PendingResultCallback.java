/*
 * Result consumer split into a failure callback that takes a Status and a success callback that
 * takes the result.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

public abstract class PendingResultCallback<R extends HasStatus>
        implements ResultConsumer<R>
{
    public abstract void onFailure(Status status);

    public abstract void onSuccess(R result);
}
