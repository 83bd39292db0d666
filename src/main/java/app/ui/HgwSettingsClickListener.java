/*
 * Sends a click on the home gateway settings entry to ManageServicePresenter2.openHgwSettings,
 * whatever view was clicked.
 */
package app.ui;

import android.view.View;

/**
 * The settings entry of the home gateway view.
 */
final class HgwSettingsClickListener implements View.OnClickListener {
    private final ManageServicePresenter2 presenter;

    public HgwSettingsClickListener(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.openHgwSettings();
    }
}
