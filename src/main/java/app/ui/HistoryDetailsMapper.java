/*
 * An RxJava function for TopUpApi.getTopUpHistoryDetails. It pairs the top-up id captured at
 * construction with the emitted profile id and calls getTopUpHistoryDetailsById with both.
 */
package app.ui;

import io.reactivex.functions.Function;

final class HistoryDetailsMapper implements Function {
    private final TopUpApi api;
    private final String topUpId;

    public HistoryDetailsMapper(TopUpApi topUpApi, String topUpId) {
        this.api = topUpApi;
        this.topUpId = topUpId;
    }

    @Override
    public final Object apply(Object profileId) {
        return this.api.apiInterface.getTopUpHistoryDetailsById(this.topUpId, (String) profileId);
    }
}
