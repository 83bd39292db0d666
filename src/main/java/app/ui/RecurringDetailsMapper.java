/*
 * An RxJava function for TopUpApi.getRecurringTopUpDetails, whose topUpId argument is held here as
 * recurringTopUpId. It is sent to getRecurringTopUpDetailsById together with the emitted profile
 * id.
 */
package app.ui;

import io.reactivex.functions.Function;

final class RecurringDetailsMapper implements Function {
    private final TopUpApi api;
    private final String recurringTopUpId;

    public RecurringDetailsMapper(TopUpApi topUpApi, String recurringTopUpId) {
        this.api = topUpApi;
        this.recurringTopUpId = recurringTopUpId;
    }

    @Override
    public final Object apply(Object profileId) {
        return this.api.apiInterface.getRecurringTopUpDetailsById(this.recurringTopUpId, (String) profileId);
    }
}
