/*
 * An RxJava success callback that hands each status response, together with the interactor given
 * at construction, to the static ProfilePinStatusInteractor.deliverStatus.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes the loaded profile PIN status on to the presenter.
 */
final class ProfilePinSuccessConsumer implements Consumer<ProfilePinStatusResponse> {

    private final ProfilePinStatusInteractor interactor;

    public ProfilePinSuccessConsumer(ProfilePinStatusInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(ProfilePinStatusResponse response) {
        // The interactor is passed in because deliverStatus is static.
        ProfilePinStatusInteractor.deliverStatus(interactor, response);
    }
}
