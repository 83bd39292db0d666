/*
 * An RxJava function used by TopUpApi.getTopUpHistory when useCache is true. It turns the emitted
 * profile id into a history-page request sent through getTopUpHistoryCached, using the page and
 * the two flags captured at construction.
 */
package app.ui;

import io.reactivex.functions.Function;

final class CachedHistoryPageMapper implements Function {
    private final TopUpApi api;
    private final boolean showAllTopUps;
    private final boolean applyCustomerVisibleFilter;
    private final int page;

    public CachedHistoryPageMapper(TopUpApi topUpApi, int page, boolean showAllTopUps, boolean applyCustomerVisibleFilter) {
        this.api = topUpApi;
        this.page = page;
        this.showAllTopUps = showAllTopUps;
        this.applyCustomerVisibleFilter = applyCustomerVisibleFilter;
    }

    @Override
    public final Object apply(Object profileId) {
        // The emitted value is cast to String, so any other input throws ClassCastException, and
        // Single.flatMap reports that as an error on the returned Single.
        return this.api.apiInterface.getTopUpHistoryCached(this.page, this.showAllTopUps, (String) profileId, this.applyCustomerVisibleFilter);
    }
}
