/*
 * A click adapter in which every click calls onPrepaidSuspendedClicked on the
 * ManageServicePresenter2 given at construction, regardless of which view was clicked.
 */
package app.ui;

import android.view.View;

final class ServiceDetailCloseClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;

    public ServiceDetailCloseClickListener(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onPrepaidSuspendedClicked();
    }
}
