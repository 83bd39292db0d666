/*
 * Controller for HTTP 409 errors whose error codes match a legacy app message from the global
 * settings. It applies only when the PIN context is null or LOGIN. The predicate decides which
 * errors are handled, and the router's callback then starts the given activity class. The activity
 * gets either a command alone, or the subject identifier, throwable, error response and
 * error-class subject identifier as extras. Both parts are built in the constructor from its five
 * arguments.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.api.model.ErrorResponse;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.core.data.cms.LegacyAppMessage;
import com.meldalio.oneapp.core.data.entity.Pin;

import java.util.Iterator;
import java.util.List;
import io.reactivex.subjects.Subject;

import io.reactivex.subjects.Subject;

public final class LegacyMessageErrorHandler<T> extends BaseController<T> {
    /**
     * Matches only when all three conditions hold: status 409, a PIN context that is null or
     * LOGIN, and at least one legacy message id found among the error response codes.
     */
    static final class LegacyMessagePredicate implements ErrorPredicate {
        private final Pin.Context pinContext;
        private final IGlobalSettings settings;

        public LegacyMessagePredicate(Pin.Context context, IGlobalSettings iGlobalSettings) {
            this.pinContext = context;
            this.settings = iGlobalSettings;
        }

        @Override
        public final boolean test(Throwable throwable) {
            List<LegacyAppMessage> legacyAppMessages = this.settings.getLegacyAppMessages();
            // The throwable is cast directly, so only RetrofitException errors may be given to
            // this predicate.
            RetrofitException retrofitException = (RetrofitException) throwable;
            ErrorResponse errorResponse = retrofitException.errorResponse;
            Iterator<LegacyAppMessage> it = legacyAppMessages.iterator();
            boolean hasLegacyMessage = false;
            while (it.hasNext()) {
                LegacyAppMessage legacyAppMessage = it.next();
                // The loop stops at the first message whose id the response contains. An empty
                // message list or a null errorResponse leaves hasLegacyMessage false.
                if (errorResponse != null && errorResponse.hasCode(legacyAppMessage.getId())) {
                    hasLegacyMessage = true;
                    break;
                }
            }
            // Example: status 409 with pinContext LOGIN and a matching code gives true. The same
            // error with any other non-null PIN context, or with status 400, gives false.
            return retrofitException.response.code == 409
                    && (this.pinContext == null || Pin.Context.LOGIN.equals(this.pinContext))
                    && hasLegacyMessage;
        }
    }

    /**
     * Launch callback that opens activityClass. The BaseErrorActivity.Command extra is 2 when the
     * launch comes without a subject and 1 when it comes with one.
     */
    static final class ErrorActivityHandler implements ActivityRouter.ErrorLaunchCallback {
        private final Class<?> activityClass;
        private final String errorKey;

        public ErrorActivityHandler(Class<?> activityClass, String errorKey) {
            this.activityClass = activityClass;
            this.errorKey = errorKey;
        }

        @Override
        public final void onLaunchWithoutSubject(Context context) {
            Intent intent = new Intent(context, this.activityClass);
            intent.putExtra("BaseErrorActivity.Command", 2);
            context.startActivity(intent);
        }

        @Override
        public final void onLaunch(Context context, String subjectIdentifier, Throwable throwable, Subject<Object> subject) {
            Intent intent = new Intent(context, this.activityClass);
            intent.putExtra("BaseErrorActivity.Command", 1);
            intent.putExtra("BaseErrorActivity.SubjectIdentifier", subjectIdentifier);
            intent.putExtra("BaseErrorActivity.Throwable", throwable);
            // The error response is stored under the caller-chosen errorKey, so the target
            // activity must read that same key. Here again the throwable must be a
            // RetrofitException.
            intent.putExtra(this.errorKey, ((RetrofitException) throwable).errorResponse);
            // The context must be a BaseActivity, since it is cast directly.
            BaseActivity baseActivity = (BaseActivity) context;
            if (baseActivity.getErrorClassPublishSubject() != null) {
                // The registry is created on first use and then shared through its static
                // instance. resolve maps the activity's subject to the value stored under the
                // ErrorClassSubjectIdentifier key, and that extra is left out when the activity
                // has no such subject.
                if (ErrorClassRegistry.instance == null) {
                    ErrorClassRegistry.instance = new ErrorClassRegistry();
                }
                intent.putExtra("BaseErrorActivity.ErrorClassSubjectIdentifier", ErrorClassRegistry.instance.resolve(baseActivity.getErrorClassPublishSubject()));
            }
            context.startActivity(intent);
        }
    }

    public LegacyMessageErrorHandler(Context context, Pin.Context pinContext, Class<?> activityClass, String errorKey, IGlobalSettings iGlobalSettings) {
        super(new ActivityRouter(context, new ErrorActivityHandler(activityClass, errorKey)), new LegacyMessagePredicate(pinContext, iGlobalSettings));
    }
}
