/*
 * Error controller that sends HTTP failures of a service screen to
 * SharedServiceErrorFeedbackActivity. The constructor passes the predicate to the base class,
 * builds an ActivityRouter whose callback starts that activity, and then gives the router the
 * controller's errorPredicate. The service label kept at construction goes out only with launches
 * that carry a subject.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.service.components.removesharedserviceerrorfeedback.SharedServiceErrorFeedbackActivity;

import io.reactivex.subjects.Subject;

public final class ServiceErrorHandler<T>
extends BaseController<T> {
    private final String serviceLabel;

    public ServiceErrorHandler(Context context, String serviceLabel) {
        // Only HTTP failures are handled, through HttpErrorPredicate.
        super(null, HttpErrorPredicate.INSTANCE);
        this.serviceLabel = serviceLabel;
        this.router = new ActivityRouter(context, new ActivityRouter.ErrorLaunchCallback(){

            @Override
            public final void onLaunchWithoutSubject(Context context) {
                Intent intent = new Intent(context, SharedServiceErrorFeedbackActivity.class);
                // The launch without a subject sends command 2; onLaunch below sends 1 along with
                // the subject identifier and the throwable.
                intent.putExtra("BaseErrorActivity.Command", 2);
                context.startActivity(intent);
            }

            @Override
            public final void onLaunch(Context context, String contactNumber, Throwable throwable, Subject<Object> contactSource) {
                Intent intent = new Intent(context, SharedServiceErrorFeedbackActivity.class);
                intent.putExtra("BaseErrorActivity.Command", 1).putExtra("BaseErrorActivity.SubjectIdentifier", contactNumber).putExtra("BaseErrorActivity.Throwable", throwable);
                // Only this path adds the service label; the launch without a subject omits it.
                intent.putExtra("Param.ServiceLabel", ServiceErrorHandler.this.serviceLabel);
                // The cast requires the launching context to be a BaseActivity; any other Context
                // throws ClassCastException here.
                BaseActivity baseActivity = (BaseActivity)context;
                if (baseActivity.getErrorClassPublishSubject() != null) {
                    // The shared registry is created lazily, on the first launch whose activity
                    // has an error-class subject.
                    if (ErrorClassRegistry.instance == null) {
                        ErrorClassRegistry.instance = new ErrorClassRegistry();
                    }
                    // resolve turns the activity's subject into an identifier for the intent; the
                    // extra is left out when the activity has no subject.
                    intent.putExtra("BaseErrorActivity.ErrorClassSubjectIdentifier", ErrorClassRegistry.instance.resolve(baseActivity.getErrorClassPublishSubject()));
                }
                context.startActivity(intent);
            }
        });
        // Must follow the router assignment above; the router then filters with the same
        // errorPredicate the controller holds.
        this.router.setPredicate(this.errorPredicate);
    }
}
