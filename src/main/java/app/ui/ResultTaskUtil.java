/*
 * Adapts a PendingResult into a SubscriptionInfo. resultOf creates a ResultTask and registers a
 * status callback on the pending result. The callback carries the caller's result mapper and the
 * default status-to-ApiException mapper. resultOf returns the task's result holder straight after
 * registering, without waiting on the pending result.
 */
package app.ui;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ResultTaskUtil {
    /**
     * Shared by every call, because resultOf takes no parameter that could supply a different
     * exception mapper.
     */
    private static final StatusExceptionMapper DEFAULT_MAPPER = new DefaultStatusExceptionMapper();

    public interface ResultMapper<R extends HasStatus, T> {
        T map(R r);
    }

    public interface StatusExceptionMapper {
        ApiException map(Status status);
    }

    public static <R extends HasStatus, T> SubscriptionInfo<T> resultOf(PendingResult<R> pendingResult, ResultMapper<R, T> mapper) {
        StatusExceptionMapper exceptionMapper = DEFAULT_MAPPER;
        ResultTask task = new ResultTask<>();
        pendingResult.addStatusListener(new ResultStatusCallback(pendingResult, task, mapper, exceptionMapper));
        return task.result;
    }
}
