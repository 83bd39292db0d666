/*
 * Callback for one notification item view. Its onAction reports the notification captured at
 * construction to the presenter's onCampaignDisplayed.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.ServiceCmsNotification;
import com.meldalio.oneapp.service.elements.ServiceDetailNotificationItemView;

final class NotificationActionListener implements ServiceDetailNotificationItemView.Callback {

    private final ManageServicePresenter2 presenter;
    /**
     * Fixed per instance, so each listener reports exactly one notification; a view showing
     * another notification needs its own listener.
     */
    private final ServiceCmsNotification notification;

    public NotificationActionListener(ManageServicePresenter2 manageServicePresenter2, ServiceCmsNotification serviceCmsNotification) {
        this.presenter = manageServicePresenter2;
        this.notification = serviceCmsNotification;
    }

    @Override
    public final void onAction() {
        this.presenter.onCampaignDisplayed(this.notification);
    }
}
