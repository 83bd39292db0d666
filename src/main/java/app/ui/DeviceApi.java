package app.ui;

import com.meldalio.oneapp.core.data.entity.Device;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's device registration: ties the device's installation id to its push token, so that
 * the backend can send the user's notifications to it.
 */
@ApiService
public interface DeviceApi {

    @POST(value = "devices")
    Completable registerDevice(@Body Device device);
}
