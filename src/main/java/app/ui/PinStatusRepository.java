package app.ui;

import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Single;

/**
 * The PINs of the profile and its services: whether the profile has a profile PIN, and a PIN sent
 * to a service (its number or contact) to prove it is the customer's.
 */
public interface PinStatusRepository {

    /** The profile PIN state of the profile (profilePin/permissions). */
    Single<ProfilePinStatusResponse> fetchPinStatus(String profileId);

    /** Sends a PIN to the service of the request (servicePin/); the answer carries its nonce. */
    Single<CreatePinResponse> requestPin(Pin pin);
}
