/*
 * Supplies the profile PIN screen with two facts: whether fingerprint unlock can be offered, and
 * the profile's PIN status from the server. Results go to the presenter held in mPresenter, either
 * directly or through the success and error consumers built here. The network subscription is kept
 * in mCompositeDisposable.
 */
package app.ui;

import android.os.Build;

import app.ui.ProfilePinContract2.ProfilePinInteractor;
import app.ui.ProfilePinContract2.ProfilePinView;

import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ProfilePinStatusInteractor extends BasePresenter2<ProfilePinView> implements ProfilePinInteractor {
    PinApi pinApi;
    ScreenLockManager screenLockManager;

    public ProfilePinStatusInteractor(ScreenLockManager screenLockManager, PinApi pinApi) {
        this.screenLockManager = screenLockManager;
        this.pinApi = pinApi;
    }

    @Override
    public final void checkFingerprintSupport() {
        // Both conditions must hold: API level 23 (M) or later, and the manager reporting
        // fingerprint hardware available. On older devices the version test fails first, and the
        // manager is not asked at all.
        mPresenter.setFingerprintSupported(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && this.screenLockManager.isFingerprintAvailable());
    }

    @Override
    public final void fetchProfilePinStatus(String profileId) {
        // The request runs on the IO scheduler and is observed on the main thread. doOnError hands
        // failures to ProfilePinErrorConsumer before the view's transformer is applied, and
        // ProfilePinSuccessConsumer receives the status. The subscription is added to
        // mCompositeDisposable.
        mCompositeDisposable.add(this.pinApi.api.getProfilePinStatus(profileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new ProfilePinErrorConsumer(mPresenter)).compose(mPresenter.getTransformer()).subscribe(new ProfilePinSuccessConsumer(this)));
    }

    // Used by the success consumer to pass the loaded status on to the presenter.
    static void deliverStatus(ProfilePinStatusInteractor interactor, ProfilePinStatusResponse response) {
        // The response is passed to the view's showStatus as received, with no mapping.
        interactor.mPresenter.showStatus(response);
    }
}
