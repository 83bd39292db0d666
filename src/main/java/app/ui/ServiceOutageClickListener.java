/*
 * Forwards a click on the outage notification's button to the presenter given at construction; the
 * clicked view is ignored.
 */
package app.ui;

import android.view.View;

/**
 * The button of the service outage notification.
 */
final class ServiceOutageClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;

    public ServiceOutageClickListener(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onServiceOutageClicked();
    }
}
