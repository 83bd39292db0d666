/*
 * Error controller whose predicate accepts only DisconnectBundleException and its subclasses. The
 * constructor gives the router that same predicate and a callback that opens
 * DisconnectBundleErrorActivity. When a subject identifier is present, the intent carries command
 * 1, the identifier, the throwable and, for this exception type, the failed service names. It also
 * carries the error-class identifier when the launching activity has an error-class subject.
 * Without a subject, the intent carries only command 2.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.service.components.serviceslists.disconnectbundleerror.DisconnectBundleErrorActivity;
import com.meldalio.oneapp.service.utils.DisconnectBundleException;

import java.util.ArrayList;

import io.reactivex.subjects.Subject;

public final class DisconnectBundleErrorHandler<T> extends BaseController<T> {
    public DisconnectBundleErrorHandler(Context context) {
        super(null, DisconnectBundlePredicate.INSTANCE);
        this.router = new ActivityRouter(context, new ActivityRouter.ErrorLaunchCallback() {
            @Override
            public final void onLaunch(Context context, String subjectIdentifier, Throwable th, Subject<Object> subject) {
                Intent putExtra = new Intent(context, DisconnectBundleErrorActivity.class).putExtra("BaseErrorActivity.Command", 1).putExtra("BaseErrorActivity.SubjectIdentifier", subjectIdentifier).putExtra("BaseErrorActivity.Throwable", th);
                if (th instanceof DisconnectBundleException) {
                    DisconnectBundleException exception = (DisconnectBundleException) th;
                    // The failed names are copied into a new ArrayList, and a null list becomes an
                    // empty one, so this extra is always set when the throwable is a
                    // DisconnectBundleException.
                    putExtra.putExtra("PARAM_FAILED_SERVICE_NAME_LIST", new ArrayList(exception.failedServiceNames == null ? new ArrayList() : exception.failedServiceNames));
                }
                // The launching Context must be a BaseActivity; any other Context makes this cast
                // throw ClassCastException.
                BaseActivity baseActivity = (BaseActivity) context;
                if (baseActivity.getErrorClassPublishSubject() != null) {
                    // ErrorClassRegistry is created lazily on first use and then shared through
                    // its static instance field.
                    if (ErrorClassRegistry.instance == null) {
                        ErrorClassRegistry.instance = new ErrorClassRegistry();
                    }
                    putExtra.putExtra("BaseErrorActivity.ErrorClassSubjectIdentifier", ErrorClassRegistry.instance.resolve(baseActivity.getErrorClassPublishSubject()));
                }
                context.startActivity(putExtra);
            }

            @Override
            public final void onLaunchWithoutSubject(Context context) {
                Intent putExtra = new Intent(context, DisconnectBundleErrorActivity.class);
                putExtra.putExtra("BaseErrorActivity.Command", 2);
                context.startActivity(putExtra);
            }
        });
        // The router receives the base class's errorPredicate, so it filters errors the same way
        // the controller does.
        this.router.setPredicate(this.errorPredicate);
    }

    /**
     * Package-level test that DisconnectBundlePredicate calls; it is true for subclasses as well,
     * and false for null.
     */
    static boolean isDisconnectBundleError(Throwable th) {
        return th instanceof DisconnectBundleException;
    }
}
