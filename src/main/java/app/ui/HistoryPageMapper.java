/*
 * An RxJava function used by TopUpApi.getTopUpHistory when useCache is false. It sends the
 * captured page and flags, plus the emitted profile id, to getTopUpHistoryPage.
 */
package app.ui;

import io.reactivex.functions.Function;

final class HistoryPageMapper implements Function {
    private final TopUpApi api;
    private final boolean showAllTopUps;
    private final boolean applyCustomerVisibleFilter;
    private final int page;

    public HistoryPageMapper(TopUpApi topUpApi, int page, boolean showAllTopUps, boolean applyCustomerVisibleFilter) {
        this.api = topUpApi;
        this.page = page;
        this.showAllTopUps = showAllTopUps;
        this.applyCustomerVisibleFilter = applyCustomerVisibleFilter;
    }

    @Override
    public final Object apply(Object profileId) {
        // Arguments go out in service order, with the profile id third. Example: page 1, showAll
        // true, filter false and id "p1" give getTopUpHistoryPage(1, true, "p1", false).
        return this.api.apiInterface.getTopUpHistoryPage(this.page, this.showAllTopUps, (String) profileId, this.applyCustomerVisibleFilter);
    }
}
