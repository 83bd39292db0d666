package app.ui;

import com.meldalio.oneapp.screenlock.api.ScreenLockApiClient;
import javax.inject.Inject;

/**
 * {@link ScreenLockApiClient} dagger wrapper.
 */
@Marker
public final class PinApi {

    public final ScreenLockApiClient api;

    /**
     * Pin wrapper constructor
     *
     * @param apiClient injected instance of ScreenLockApiClient
     */
    @Inject
    public PinApi(ScreenLockApiClient apiClient) {
        // Holds the injected client that the interactor calls through api.
        api = apiClient;
    }
}
