package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.request.CreateRuleRequest;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * The client of the home gateway API (HomeGatewayApi) on the environment's API address, with the
 * session's bearer token.
 */
public class HgwApiClient extends BaseApiService<HomeGatewayApi> {

    public HgwApiClient(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiUrl(), HomeGatewayApi.class, true);
    }

    /**
     * Creates a time rule in the home. With a transaction id the create already sent is asked
     * for again (the backend answers 202 while the gateway still applies it).
     */
    public Observable<Response<String>> createTimeRule(String homeId, CreateRuleRequest request, String trxId) {
        if (trxId == null) {
            // A new rule has no id yet: the ruleId query is left out.
            return apiInterface.createTimeRule(homeId, null, request);
        }
        return apiInterface.updateTimeRuleTransaction(homeId, null, trxId, request);
    }
}
