package app.ui;

import android.view.View;

import com.meldalio.oneapp.bannerinterface.ServiceCmsNotification;

/**
 * Keeps the notification and title captured at bind time; both go unchanged to the presenter on
 * click.
 */
final class NotificationClickHandler implements View.OnClickListener {

    private final ManageServicePresenter2 presenter;
    private final ServiceCmsNotification notification;
    private final String title;

    public NotificationClickHandler(ManageServicePresenter2 manageServicePresenter2, ServiceCmsNotification serviceCmsNotification, String str) {
        this.presenter = manageServicePresenter2;
        this.notification = serviceCmsNotification;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onCampaignClicked(this.notification, this.title);
    }
}
