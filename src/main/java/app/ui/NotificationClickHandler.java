/*
 * Click listener for one notification that passes the captured notification and title to the
 * presenter's onCampaignClicked on each click.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.bannerinterface.ServiceCmsNotification;

final class NotificationClickHandler implements View.OnClickListener {

    private final ManageServicePresenter2 presenter;
    private final ServiceCmsNotification notification;
    /**
     * The title is fixed when the listener is built and is not read from the clicked view.
     */
    private final String title;

    public NotificationClickHandler(ManageServicePresenter2 presenter, ServiceCmsNotification notification, String title) {
        this.presenter = presenter;
        this.notification = notification;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onCampaignClicked(this.notification, this.title);
    }
}
