/*
 * Click listener whose every click calls the captured presenter's onBack; the clicked view is
 * ignored.
 */
package app.ui;

import android.view.View;

final class ReloadClickHandler implements View.OnClickListener {

    private final ManageServicePresenter2 presenter;

    public ReloadClickHandler(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onBack();
    }
}
