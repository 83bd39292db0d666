/*
 * Controller that opens ServiceFeedbackErrorActivity for errors accepted by the shared
 * ServiceFeedbackPredicate, which are RetrofitException responses with HTTP status 403.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.auth.components.servicefeedbackerror.ServiceFeedbackErrorActivity;

public final class ServiceFeedbackErrorHandler<T>
        extends BaseController<T> {

    public ServiceFeedbackErrorHandler(Context context) {
        super(
                new ActivityRouter(context, new ActivityTarget(ServiceFeedbackErrorActivity.class, null)),
                ServiceFeedbackPredicate.INSTANCE
        );
    }
}
