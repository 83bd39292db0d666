/*
 * An RxJava function for TopUpApi.getRecurringTopUps(false). It casts the emitted profile id to
 * String and calls getRecurringTopUpsCached with it.
 */
package app.ui;

import io.reactivex.functions.Function;

final class RecurringTopUpsAltMapper implements Function {
    private final TopUpApi api;

    public RecurringTopUpsAltMapper(TopUpApi topUpApi) {
        this.api = topUpApi;
    }

    @Override
    public final Object apply(Object profileId) {
        return this.api.apiInterface.getRecurringTopUpsCached((String) profileId);
    }
}
