package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseActivity;

import io.reactivex.subjects.Subject;

/**
 * Opens one error activity for an error controller: command 1 with the retry subject's
 * identifier and the error, command 2 to dismiss it. With a back behaviour, the host of the
 * failed stream is registered so that the back button of the screen can close or reset it.
 */
public class ActivityTarget implements ActivityRouter.ErrorLaunchCallback {
    private final Class<?> activityClass;
    private final ActionBehaviour backBehaviour;

    public ActivityTarget(Class<?> activityClass, ActionBehaviour backBehaviour) {
        this.activityClass = activityClass;
        this.backBehaviour = backBehaviour;
    }

    @Override
    public void onLaunch(Context context, String subjectIdentifier, Throwable throwable, Subject<Object> subject) {
        context.startActivity(errorIntent(context, activityClass, subjectIdentifier, throwable, subject, backBehaviour));
    }

    @Override
    public void onLaunchWithoutSubject(Context context) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("BaseErrorActivity.Command", 2);
        addFlags(context, intent);
        context.startActivity(intent);
    }

    static Intent errorIntent(Context context, Class<?> activityClass, String subjectIdentifier, Throwable throwable,
                              Subject<Object> subject, ActionBehaviour backBehaviour) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("BaseErrorActivity.Command", 1);
        intent.putExtra("BaseErrorActivity.SubjectIdentifier", subjectIdentifier);
        intent.putExtra("BaseErrorActivity.Throwable", throwable);
        BaseActivity host = BaseActivity.fromContext(context);
        if (host != null) {
            if (backBehaviour != null) {
                intent.putExtra("BaseErrorActivity.BackButtonCallbackIdentifier",
                        BackButtonRegistry.getInstance().register(host, subject, backBehaviour));
            }
            if (host.getErrorClassPublishSubject() != null) {
                intent.putExtra("BaseErrorActivity.ErrorClassSubjectIdentifier",
                        ErrorClassRegistry.getInstance().resolve(host.getErrorClassPublishSubject()));
            }
        }
        addFlags(context, intent);
        return intent;
    }

    private static void addFlags(Context context, Intent intent) {
        // One error screen at a time: a second command reaches the open one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (BaseActivity.fromContext(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
