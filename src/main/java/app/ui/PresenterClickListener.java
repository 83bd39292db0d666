/*
 * Click listener that ignores the clicked view and calls ProfileSaveActionPresenter's static
 * onSaveClicked with the captured presenter.
 */
package app.ui;

import android.view.View;

final class PresenterClickListener implements View.OnClickListener {

    private final ProfileSaveActionPresenter presenter;

    public PresenterClickListener(ProfileSaveActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        ProfileSaveActionPresenter.onSaveClicked(this.presenter);
    }
}
