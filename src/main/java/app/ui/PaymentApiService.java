package app.ui;

import javax.inject.Inject;

/**
 * The payment API (payment methods, stored cards, top-ups, payments, loan eligibility) on the
 * environment's API base URL.
 */
public final class PaymentApiService extends BaseApiService<PaymentApi> {

    @Inject
    public PaymentApiService(Environment environment, ConsentConfigProvider.ConsentConfig config) {
        super(environment, config, environment.getApiBaseUrl(), PaymentApi.class);
    }
}
