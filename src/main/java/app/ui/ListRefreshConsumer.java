/*
 * Reacts to time rule update statuses by refreshing the presenter's rule list; only LOADING,
 * SUCCESS and PENDING are handled.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import io.reactivex.functions.Consumer;

final class ListRefreshConsumer implements Consumer<StreamData<TimeRuleDetailResponse>> {
    private final TimeRulesPresenter presenter;

    public ListRefreshConsumer(TimeRulesPresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(StreamData<TimeRuleDetailResponse> streamData) {
        TimeRuleDetailResponse rule = streamData.getData();

        switch (streamData.getStatus()) {

            case LOADING:
                // Marks an update as in flight, so the next PENDING status refreshes once.
                presenter.loading = true;
                break;
            case SUCCESS:
                // A SUCCESS without a detail body leaves the list unchanged.
                if (rule != null) {
                    presenter.mView.showProgress();
                    presenter.mInteractor.loadTimeRules(presenter.mView.getHomeId(), true);  //if list changes, refresh it
                }
                break;
            case PENDING:
                // Without a preceding LOADING, PENDING does nothing; clearing the flag makes
                // repeated PENDING statuses refresh only once.
                if (presenter.loading) {
                    presenter.mView.showProgress();
                    presenter.mInteractor.loadTimeRules(presenter.mView.getHomeId(), true);  //if list changes, refresh it
                    presenter.loading = false;
                }
                break;

        }
    }
}
