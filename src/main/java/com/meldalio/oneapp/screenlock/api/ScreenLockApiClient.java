package com.meldalio.oneapp.screenlock.api;

import com.meldalio.oneapp.auth.api.request.UpdatePinRequest;
import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;

import app.ui.BaseApiService;
import app.ui.ConsentConfigProvider;
import app.ui.Endpoint;
import app.ui.Environment;
import app.ui.PinEndpoint;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The profile PIN requests of the screen lock, sent with the session's access token.
 */
@Endpoint
public class ScreenLockApiClient extends BaseApiService<PinEndpoint> {

    public ScreenLockApiClient(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiUrl(), PinEndpoint.class);
    }

    /**
     * Whether the profile has a profile PIN and what it may do with it.
     */
    public Single<ProfilePinStatusResponse> getProfilePinStatus(String profileId) {
        return apiInterface.getProfilePinStatus(profileId);
    }

    /**
     * Checks the profile PIN with the backend; fails when it is wrong.
     */
    public Completable validatePin(UpdatePinRequest request) {
        return apiInterface.validateProfilePin(request);
    }

    /**
     * Sets, changes or (with the action "delete") removes the profile PIN.
     */
    public Completable setNewPin(UpdatePinRequest request) {
        return apiInterface.updateProfilePin(request);
    }
}
