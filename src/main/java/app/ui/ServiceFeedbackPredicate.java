/*
 * Stateless predicate, shared through INSTANCE, that matches only RetrofitException errors whose
 * response status is 403 Forbidden.
 */
package app.ui;

import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.net.HttpURLConnection;

final class ServiceFeedbackPredicate
        implements ErrorPredicate {
    public static final ServiceFeedbackPredicate INSTANCE = new ServiceFeedbackPredicate();

    public ServiceFeedbackPredicate() {
    }

    @Override
    public final boolean test(Throwable throwable) {
        // Any other throwable type yields false, and so does any other status such as 401 or 500.
        if (throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            if (retrofitException.response.code == HttpURLConnection.HTTP_FORBIDDEN) {
                return true;
            }
            return false;
        }
        return false;
    }
}
