/*
 * Reacts to time rule delete statuses: it shows progress while the delete runs, refreshes the list
 * when it succeeds and redraws the held list when it fails.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.homegatewayinterface.error.IgnoreTransactionException;

import io.reactivex.functions.Consumer;

final class DeleteStatusConsumer implements Consumer<StreamData<Object>> {

    private final TimeRulesPresenter presenter;

    public DeleteStatusConsumer(TimeRulesPresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(StreamData<Object> streamData) {

        switch (streamData.getStatus()) {

            case LOADING:
            case PENDING:

                presenter.mView.showProgress();
                break;
            case SUCCESS:
                // A SUCCESS with null data triggers neither progress nor a refresh.
                if (streamData.getData() != null) {
                    presenter.mView.showProgress();
                    presenter.mInteractor.loadTimeRules(presenter.mView.getHomeId(), true);  //if rule was deleted, refresh time rule list
                }
                break;
            case ERROR:
                // IgnoreTransactionException errors are skipped. For other errors, the last held
                // list is redrawn with refresh false, which also hides the progress. With no list
                // held, nothing happens.
                if (!(streamData.getThrowable() instanceof IgnoreTransactionException)) {
                    //recover from error if possible
                    if (presenter.ruleListResponse != null) {
                        presenter.showTimeRuleList(presenter.ruleListResponse, false);
                    }
                }
                break;
        }

    }
}
