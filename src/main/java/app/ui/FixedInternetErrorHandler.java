/*
 * Error controller for network failures: its predicate accepts RetrofitException and retrofit's
 * HttpException, and its router then opens FixedInternetErrorFeedbackActivity. The label given to
 * the constructor is stored and added to every subject-based launch as the service.Label extra.
 * That launch also carries command 1, the subject identifier, the throwable and, when one exists,
 * the error-class identifier. Launches without a subject send only command 2.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.service.components.manageservice.components.fixedinterneterrorfeedback.FixedInternetErrorFeedbackActivity;

import io.reactivex.subjects.Subject;
import retrofit2.HttpException;

public final class FixedInternetErrorHandler<T> extends BaseController<T> {
    private final String label;

    public FixedInternetErrorHandler(Context context, String label) {
        super(null, FixedInternetErrorPredicate.INSTANCE);
        this.label = label;
        this.router = new ActivityRouter(context, new ActivityRouter.ErrorLaunchCallback() {
            @Override
            public final void onLaunch(Context context, String subjectIdentifier, Throwable th, Subject<Object> subject) {
                Intent intent = new Intent(context, FixedInternetErrorFeedbackActivity.class);
                intent.putExtra("BaseErrorActivity.Command", 1).putExtra("BaseErrorActivity.SubjectIdentifier", subjectIdentifier).putExtra("BaseErrorActivity.Throwable", th);
                // This reads the outer handler's field, so the extra is the label passed when this
                // handler was built.
                intent.putExtra("service.Label", FixedInternetErrorHandler.this.label);
                // The launching Context must be a BaseActivity; any other Context throws
                // ClassCastException here.
                BaseActivity baseActivity = (BaseActivity) context;
                if (baseActivity.getErrorClassPublishSubject() != null) {
                    // The shared registry is created lazily the first time any handler needs it.
                    if (ErrorClassRegistry.instance == null) {
                        ErrorClassRegistry.instance = new ErrorClassRegistry();
                    }
                    intent.putExtra("BaseErrorActivity.ErrorClassSubjectIdentifier", ErrorClassRegistry.instance.resolve(baseActivity.getErrorClassPublishSubject()));
                }
                context.startActivity(intent);
            }

            @Override
            public final void onLaunchWithoutSubject(Context context) {
                Intent intent = new Intent(context, FixedInternetErrorFeedbackActivity.class);
                intent.putExtra("BaseErrorActivity.Command", 2);
                context.startActivity(intent);
            }
        });
        // The router uses the base class's errorPredicate, so the router and the controller accept
        // the same errors.
        this.router.setPredicate(this.errorPredicate);
    }

    /**
     * True for either exception type and their subclasses; false for null and for every other
     * throwable.
     */
    static boolean isNetworkError(Throwable th) {
        return th instanceof RetrofitException || th instanceof HttpException;
    }
}
