package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;

/**
 * The billing builder as the e-bill activation screen uses it: it makes the screen's presenter and
 * gives the screen's notification form its own. {@link BillingIntents} implements it.
 */
public interface EbillBillingBuilder {

    EbillNotificationContract.EbillNotificationView attachPresenter(EbillNotificationContract.EbillActivationView view, NotificationFormCardView form);
}
