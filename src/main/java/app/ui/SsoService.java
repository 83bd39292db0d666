/*
 * Service on PinEndpoint for authenticated pin creation and SSO token exchange. The exchange sends
 * the cookies gathered in SessionCookies.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.authinterface.api.request.SSOTokenRequest;
import com.meldalio.oneapp.authinterface.api.response.SSOTokenResponse;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Single;

@Endpoint
public final class SsoService extends BaseApiService<PinEndpoint> {

    protected final SessionCookies cookieStore;

    public SsoService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig, SessionCookies cookieStore) {
        super(environment, consentConfig, environment.getConfig(), PinEndpoint.class);
        this.cookieStore = cookieStore;
    }

    public final Single<CreatePinResponse> createPin(Pin pin, String deviceId, String deviceInfo) {
        Device device = new Device(deviceId, deviceInfo);
        // Changes the caller's Pin by setting its device before it is posted.
        pin.setDevice(device);
        return apiInterface.createPinWithAuth(mEnvironment.getBaseUrl(), pin);
    }

    public final Single<SSOTokenResponse> exchangeSsoToken(String token, SSOTokenRequest ssoTokenRequest) {
        // The token fills the Authorization header and buildMessage() fills the Cookie header; a
        // null message leaves the cookie out.
        return apiInterface.ssoLogin(token, cookieStore.buildMessage(), ssoTokenRequest);
    }

}
