/*
 * Success callback for profile PIN validation. For PROFILE_REMOVE, a validated PIN triggers a
 * second request with action "delete", run on the io scheduler with results handled on the main
 * thread. Its success clears the profile flag through ProfilePinDisabledAction, and its errors go
 * to showError. For every other mode, passing validation is enough to accept the PIN.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.request.UpdatePinRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Action;

final class PinCompletionAction implements Action {
    private final PinInteractorImpl presenter;
    private final ScreenLockApi.ScreenLockAction mode;
    private final String pin;

    public PinCompletionAction(PinInteractorImpl presenter, ScreenLockApi.ScreenLockAction mode, String pin) {
        this.presenter = presenter;
        this.mode = mode;
        this.pin = pin;
    }

    @Override
    public final void run() {
        if (mode.equals(ScreenLockApi.ScreenLockAction.PROFILE_REMOVE)) {
            UpdatePinRequest pinRequest = new UpdatePinRequest();
            pinRequest.setProfileId(presenter.mPresenter.getProfileId());
            pinRequest.setProfilePIN(pin);
            pinRequest.setAction("delete");
            // Added to the interactor's disposables so the delete request is disposed along with
            // them.
            presenter.mCompositeDisposable.add(presenter.pinApi.api.setNewPin(pinRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfilePinDisabledAction(presenter), new PinErrorAction(presenter)));
        } else {
            presenter.mPresenter.onPinAccepted();
        }
    }
}
