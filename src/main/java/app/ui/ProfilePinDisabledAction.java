/*
 * Completion callback for the profile PIN delete request. It stores the profile flag "0", then
 * reports acceptance to the presenter.
 */
package app.ui;

import io.reactivex.functions.Action;

final class ProfilePinDisabledAction implements Action {
    private final PinInteractorImpl interactor;

    public ProfilePinDisabledAction(PinInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        interactor.storage.setProfileFlag("0");
        interactor.mPresenter.onPinAccepted();
    }
}
