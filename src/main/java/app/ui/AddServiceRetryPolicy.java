package app.ui;

import android.content.Context;
import io.reactivex.subjects.Subject;

public final class AddServiceRetryPolicy<T>
        extends ErrorHandlingAction<T> {

    public AddServiceRetryPolicy(Context context) {
        // Matches only AddServiceException. The launcher passed up is null and is replaced below
        // by one whose callbacks do nothing.
        super(null, AddServicePredicate.INSTANCE);
        this.launcher = new ErrorLauncher(
                context,
                new ErrorLauncher.ErrorLaunchCallback() {
                    @Override
                    public final void showError(Context context) {
                    }

                    @Override
                    public final void showErrorWithSubject(Context context, String subjectIdentifier, Throwable throwable, Subject<Object> errorSubject) {
                    }
                }
        );
    }
}
