/*
 * Handles a submitted PIN according to the ScreenLockAction. Local modes verify or save a salt and
 * hash through PinUtil's static fields and PinStorage. Profile modes call the remote API on the io
 * scheduler, handle results on the main thread through the small callback classes, and keep those
 * subscriptions in mCompositeDisposable. Outcomes go back to mPresenter as onPinAccepted,
 * onPinRejected or onTimerTick. Lockout state is kept in storage as failed attempts, start time
 * and remaining time, which the presenter reads through the getters and setters here.
 */
package app.ui;

import android.os.SystemClock;

import com.meldalio.oneapp.screenlock.data.entity.PinUtil;
import com.meldalio.oneapp.auth.api.request.UpdatePinRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PinInteractorImpl extends BasePresenter2<ScreenLockPinContract.PinPresenter> implements ScreenLockPinContract.PinInteractor {

    protected PinStorage storage;
    PinUtil pinUtil;
    protected PinApi pinApi;

    public PinInteractorImpl(PinStorage storage, PinUtil pinUtil, PinApi pinApi) {
        this.storage = storage;
        this.pinUtil = pinUtil;
        this.pinApi = pinApi;
    }

    @Override
    public final void submitPin(ScreenLockApi.ScreenLockAction mode, String pin) {
        // A null mode throws NullPointerException here. Modes without a case, such as
        // PROFILE_CONFIRM, produce no presenter callback.
        switch (mode) {
            // Creating a PIN stores nothing here and accepts at once; the PIN is saved later, in
            // CONFIRM or through setProfilePin.
            case CREATE:
            case PROFILE_CREATE:
                mPresenter.onPinAccepted();
                break;
            case CONFIRM:
                // After savePin succeeds, the salt and hash read from PinUtil's static fields are
                // persisted, and only then is the PIN accepted.
                if (pinUtil.savePin(pin)) {
                    storage.setPinSalt(PinUtil.pinSalt);
                    storage.setPinHash(PinUtil.pinHash);
                    mPresenter.onPinAccepted();
                } else {
                    mPresenter.onPinRejected(mode);
                }
                break;
            case CHANGE:
                if (verifyPin(pin)) {
                    mPresenter.onPinAccepted();
                } else {
                    mPresenter.onPinRejected(mode);
                }
                break;
            case REMOVE:
                if (verifyPin(pin)) {
                    // The stored salt and hash are cleared only after the old PIN verified.
                    storage.clearPinSalt();
                    storage.clearPinHash();
                    mPresenter.onPinAccepted();
                } else {
                    mPresenter.onPinRejected(mode);
                }
                break;
            case AUTHENTICATE_PIN:
                if (verifyPin(pin)) {
                    // A correct PIN resets the failure count, so the next lockout comes again at
                    // the third new failure.
                    storage.setFailedAttempts(0);
                    mPresenter.onPinAccepted();
                } else {
                    // Example: a stored count of 2 becomes 3 and gives lockAfterThree; 5 becomes 6
                    // and gives lockAfterSix; 8 becomes 9 and gives lockRepeated. At 4, 5 or 7 the
                    // stored remaining time is kept unchanged.
                    int failedAttempts = storage.getFailedAttempts();
                    int attempts = failedAttempts + 1;
                    long remainingTime = storage.getRemainingTime();

                    // from the third failure on, every multiple of three sets a new lockout period
                    if (attempts >= 3) {
                        if (attempts == 3) {
                            remainingTime = storage.lockAfterThree;
                        } else if (attempts == 6) {
                            remainingTime = storage.lockAfterSix;
                        } else if (attempts % 3 == 0) {
                            remainingTime = storage.lockRepeated;
                        }
                        // Uses the same clock base as updateCountdown, elapsedRealtime plus
                        // holder.timestamp, so the countdown subtracts values measured the same
                        // way.
                        storage.setStartTime(SystemClock.elapsedRealtime() + storage.holder.timestamp);
                    }
                    storage.setFailedAttempts(attempts);
                    storage.setRemainingTime(remainingTime);
                    // A positive remaining time makes the presenter show the countdown and mark
                    // the view busy; otherwise the ordinary rejection message appears.
                    if (storage.getRemainingTime() > 0) {
                        mPresenter.onTimerTick();
                    } else {
                        mPresenter.onPinRejected(mode);
                    }
                }
                break;
            case PROFILE_CHANGE:
                // Profile PINs are checked by the server, so the result arrives later through
                // PinCompletionAction or PinFailureHandler.
                validateProfilePin(pin, ScreenLockApi.ScreenLockAction.PROFILE_CHANGE);
                break;
            case PROFILE_REMOVE:
                validateProfilePin(pin, ScreenLockApi.ScreenLockAction.PROFILE_REMOVE);
                break;
        }
    }

    /**
     * Sends the profile id and PIN for validation on the io scheduler and handles the result on
     * the Android main thread. Success goes to PinCompletionAction, and any error goes to
     * PinFailureHandler, which rejects with the same mode. Keeping the disposable in
     * mCompositeDisposable means clearing that container drops a pending result.
     */
    private void validateProfilePin(String pin, ScreenLockApi.ScreenLockAction mode) {
        UpdatePinRequest pinRequest = new UpdatePinRequest();
        pinRequest.setProfileId(mPresenter.getProfileId());
        pinRequest.setProfilePIN(pin);
        mCompositeDisposable.add(pinApi.api.validatePin(pinRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PinCompletionAction(this, mode, pin), new PinFailureHandler(this, mode)));
    }

    /**
     * Loads the stored salt and hash into PinUtil's static fields before checkPin runs, and
     * returns true only when checkPin accepts the PIN.
     */
    private boolean verifyPin(String pin) {
        PinUtil.pinSalt = storage.getPinSalt();
        PinUtil.pinHash = storage.getPinHash();
        if (!pinUtil.checkPin(pin)) {
            storage.setPinSalt(PinUtil.pinSalt);
            storage.setPinHash(PinUtil.pinHash);
            return false;
        }
        return true;
    }

    /**
     * Start time and remaining time are kept in PinStorage rather than in this object, so the
     * presenter reads and updates them through these methods.
     */
    @Override
    public final long getStartTime() {
        return storage.getStartTime();
    }

    @Override
    public final void setStartTime(long startTime) {
        storage.setStartTime(startTime);
    }

    @Override
    public final long getRemainingTime() {
        return storage.getRemainingTime();
    }

    @Override
    public final void setRemainingTime(long remainingTime) {
        storage.setRemainingTime(remainingTime);
    }

    @Override
    public final void setProfilePin(String profileId, String pin) {

        // The action is "change" when storage reports an existing PIN and "set" otherwise.
        UpdatePinRequest pinRequest = new UpdatePinRequest();
        pinRequest.setProfileId(profileId);
        pinRequest.setProfilePIN(pin);
        if (storage.hasPin()) {
            pinRequest.setAction("change");
        } else {
            pinRequest.setAction("set");
        }

        // The PIN is saved locally first, and only then is the server request sent. On success,
        // ProfilePinEnabledAction sets the profile flag to "1"; errors go to onPinError. A local
        // failure is reported as a PROFILE_CONFIRM rejection, for which the presenter shows no
        // error text.
        if (pinUtil.savePin(pin)) {

            mCompositeDisposable.add(pinApi.api.setNewPin(pinRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfilePinEnabledAction(this), new PinSaveErrorAction(this)));
        } else {
            mPresenter.onPinRejected(ScreenLockApi.ScreenLockAction.PROFILE_CONFIRM);
        }
    }
}
