package app.ui;

import com.meldalio.oneapp.cms.data.api.response.InFlightCredential;

import io.reactivex.Single;

/**
 * The in-flight credential of the customer, from the backend (InFlightCredentialApi).
 */
public class InFlightRepository {

    protected final InFlightCredentialApiFactory apiService;
    protected final Environment environment;

    public InFlightRepository(Environment environment, ConsentConfigProvider.ConsentConfig config) {
        this.environment = environment;
        this.apiService = new InFlightCredentialApiFactory(environment, config);
    }

    /** A credential for this device, asked with the natco's code and key. */
    public Single<InFlightCredential> generateCredential(String deviceId) {
        return apiService.apiInterface.generateInFlightCredential(environment.getNatcoCode(), environment.getNatCoKey(), new InFlightRequest(), deviceId);
    }
}
