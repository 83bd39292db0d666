package app.ui;

import android.view.View;

/**
 * Refresh needs no product, so every click calls the presenter's onReconnectClicked.
 */
final class ServiceDetailRefreshClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;

    public ServiceDetailRefreshClickListener(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onReconnectClicked();
    }
}
