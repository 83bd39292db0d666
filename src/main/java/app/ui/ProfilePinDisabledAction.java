package app.ui;

/**
 * After the server deletes the profile PIN, flag "0" is stored, then acceptance is reported.
 */
final class ProfilePinDisabledAction implements RxAction {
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
