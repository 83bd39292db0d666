/*
 * Retrofit-backed service for MSISDN recognition, built on the Environment's msisdn configuration
 * rather than the main one.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.response.MsisdnRecognitionResponse;
import com.meldalio.oneapp.core.data.entity.Device;

import io.reactivex.Single;
import okhttp3.OkHttpClient;

public final class MsisdnService extends BaseApiService<MsisdnEndpoint> {
    public MsisdnService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getMsisdnConfig(), MsisdnEndpoint.class);
    }

    public final Single<MsisdnRecognitionResponse> fetchMsisdnRecognition(String msisdn) {
        // The msisdn argument becomes the Device id, and the device info is null.
        Device device = new Device(msisdn, null);
        return apiInterface.recognizeMsisdn(mEnvironment.getBaseUrl(), new LoginRequest(LoginRequest.Type.HEADER_ENRICHMENT, device, null, null, false));
    }

    @Override
    public final OkHttpClient getOkHttpClient(boolean isAuthEnabled, boolean isTokenAuth, boolean isHttpLoggerEnabled, boolean enableCertificatePinning, boolean enableGzipDecoding) {
        // Delegates to the six-argument overload, passing false as its second argument and the
        // caller's flags after it in their given order.
        return super.getOkHttpClient(isAuthEnabled, false, isTokenAuth, isHttpLoggerEnabled, enableCertificatePinning, enableGzipDecoding);
    }

}
