/*
 * Error callback of the usage overview load. It ignores the error and calls the presenter's
 * showUsageAlertsEmpty once for each failure.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class UsageAlertsRefreshConsumer implements Consumer<Object> {
    private final UsageAlertsInteractorImpl interactor;

    public UsageAlertsRefreshConsumer(UsageAlertsInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        interactor.mPresenter.showUsageAlertsEmpty();
    }
}
