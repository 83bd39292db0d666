/*
 * Completion callback for the profile PIN set or change request. It stores the profile flag "1",
 * then reports acceptance to the presenter.
 */
package app.ui;

import io.reactivex.functions.Action;

final class ProfilePinEnabledAction implements Action {
    private final PinInteractorImpl pinInteractor;

    public ProfilePinEnabledAction(PinInteractorImpl pinInteractor) {
        this.pinInteractor = pinInteractor;
    }

    @Override
    public final void run() {
        pinInteractor.storage.setProfileFlag("1");
        pinInteractor.mPresenter.onPinAccepted();
    }
}
