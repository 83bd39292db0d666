package app.ui;

import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;

import java.util.List;

import io.reactivex.Single;

/**
 * The consent requests of the signed-in customer, each sent with the session's access token.
 */
public class ConsentInteractor extends BaseApiService<ConsentApi> {

    public ConsentInteractor(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiUrl(), ConsentApi.class, true);
    }

    /**
     * All consent groups with the customer's answers; refresh skips the backend's cached copy.
     */
    @SuppressWarnings("unchecked")
    public Single<List<ConsentGroup>> getConsents(boolean refresh) {
        return token().flatMap(new RequestMapper(this, refresh));
    }

    /**
     * Saves the answers of the given consents.
     */
    @SuppressWarnings("unchecked")
    public Single<List<BaseConsent>> saveConsents(List consents) {
        return token().flatMap(new SaveMapper(this, consents));
    }

    private Single<String> token() {
        return Single.fromCallable(() -> mConsentConfig.getTokenStore().getAccessToken());
    }
}
