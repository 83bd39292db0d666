/*
 * Collects the interfaces of the notification details screen together with a result key. Navigator
 * starts screens by id, by a ready Intent or by class name, and NotificationNavigator implements
 * it. Interactor is implemented by NotificationDetailsPresenter, whose setNotificationId loads the
 * data and then calls back into Presenter through getNotificationDetails, onRefresh and onError.
 * ViewModel is typed on Presenter through PresentableView and offers refresh, the
 * PromotionalMessage and CTA handling.
 */
package app.ui;

import android.content.Intent;

import com.moe.pushlibrary.models.PromotionalMessage;
import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;
import com.meldalio.oneapp.notification.data.entity.CtaAction;

public final class NotificationDetailsContract {

    /**
     * The key is the activity's fully qualified class name plus a fixed suffix, so moving or
     * renaming MoeNotificationDetailsActivity changes the string; the side that writes the result
     * and the side that reads it must both use this constant.
     */
    public static final String RESULT_PARAM_NOTIFICATION_ID =
            MoeNotificationDetailsActivity.class.getName() + ".ResultParamNotificationId";

    public interface Navigator extends NavigationRouter {

        void openActivityById(String activityId);

        void openActivityIntent(Intent targetIntent);

        /**
         * intentExtras is typed Object, but NotificationNavigator casts any non-null value to
         * Bundle. A className that does not resolve reaches the caller as ClassNotFoundException.
         */
        void openActivityByName(String className, Object intentExtras) throws ClassNotFoundException;
    }

    public interface Presenter extends PasscodeScreenView {

        void onRefresh();

        void onStart();

        void onStop();

        void handleCtaAction(CtaAction action);

        /**
         * NotificationDetailsPresenter passes the returned value to compose while building its
         * load chain, so this must return a usable transformer before setNotificationId is called.
         */
        TypeTransformer getNotificationDetails();

        boolean isActionAvailable();

        void onLinkClick(String url);

        void onError(Throwable error);
    }

    public interface Interactor extends BaseInteractor<Presenter> {

        /**
         * NotificationDetailsPresenter starts the load for this id as soon as it is called; there
         * is no separate start step.
         */
        void setNotificationId(long notificationId);

    }

    public interface ViewModel extends PresentableView<Presenter> {

        void onRefresh();

        PromotionalMessage getPromotionalMessage();

        void handleCtaAction(CtaAction action);
    }
}
