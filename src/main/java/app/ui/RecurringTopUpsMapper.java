/*
 * An RxJava function for TopUpApi.getRecurringTopUps(true). It casts the emitted profile id to
 * String and calls getRecurringTopUpsList with it.
 */
package app.ui;

import io.reactivex.functions.Function;

final class RecurringTopUpsMapper implements Function {
    private final TopUpApi api;

    public RecurringTopUpsMapper(TopUpApi topUpApi) {
        this.api = topUpApi;
    }

    @Override
    public final Object apply(Object profileId) {
        return this.api.apiInterface.getRecurringTopUpsList((String) profileId);
    }
}
