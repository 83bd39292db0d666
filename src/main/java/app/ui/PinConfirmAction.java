/*
 * Runs each time the PIN form turns valid. In CONFIRM and PROFILE_CONFIRM modes the input must
 * equal getPinText; on a mismatch the form is re-enabled and PIN_CONFIRM_MISMATCH is shown.
 * Accepted input goes to setProfilePin with the stored profile id in PROFILE_CONFIRM, and to
 * submitPin with the current mode otherwise.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PinConfirmAction implements Consumer {
    private final PinPresenterImpl presenter;

    public PinConfirmAction(PinPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        if ((!presenter.mView.getMode().equals(ScreenLockApi.ScreenLockAction.CONFIRM) && !presenter.mView.getMode().equals(ScreenLockApi.ScreenLockAction.PROFILE_CONFIRM)) || presenter.mView.getPinText().equals(presenter.mView.getPinInput().getValue())) {
            if (presenter.mView.getMode().equals(ScreenLockApi.ScreenLockAction.PROFILE_CONFIRM)) {
                presenter.mInteractor.setProfilePin(presenter.preferences.store.getString("ProfileId"), presenter.mView.getPinInput().getValue());
            } else {
                presenter.mInteractor.submitPin(presenter.mView.getMode(), presenter.mView.getPinInput().getValue());
            }
        } else {
            presenter.mForm.clearErrors();
            presenter.mForm.enable();
            presenter.mView.setPinError(presenter.translator.getTranslationString(R.string.PIN_CONFIRM_MISMATCH));
            // Restores the submit label, since no request follows a mismatch.
            presenter.mView.setSubmitButtonText(presenter.translator.getTranslationString(R.string.SUBMIT_LABEL));
        }
    }
}
