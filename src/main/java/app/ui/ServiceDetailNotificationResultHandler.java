package app.ui;

import android.content.DialogInterface;

/**
 * The button of the home gateway dialog the service screen shows: it sends the customer to the
 * device's Wi-Fi settings.
 */
final class ServiceDetailNotificationResultHandler implements DialogInterface.OnClickListener {
    private final ManageServicePresenter2 presenter;

    public ServiceDetailNotificationResultHandler(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.presenter.onGoToWifiSettingsClicked();
    }
}
