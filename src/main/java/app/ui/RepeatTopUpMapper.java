/*
 * An RxJava function for TopUpApi.repeatTopUp. It sends the top-up id captured at construction,
 * together with the emitted profile id, to repeatTopUpById.
 */
package app.ui;

import io.reactivex.functions.Function;

final class RepeatTopUpMapper implements Function {
    private final TopUpApi api;
    private final String topUpId;

    public RepeatTopUpMapper(TopUpApi topUpApi, String topUpId) {
        this.api = topUpApi;
        this.topUpId = topUpId;
    }

    @Override
    public final Object apply(Object profileId) {
        return this.api.apiInterface.repeatTopUpById(this.topUpId, (String) profileId);
    }
}
