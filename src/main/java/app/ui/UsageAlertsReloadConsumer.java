package app.ui;

import io.reactivex.functions.Consumer;

/**
 * doOnError hook. It ignores the error and reports the empty state.
 */
final class UsageAlertsReloadConsumer implements Consumer<Object> {
    private final UsageAlertsInteractorImpl interactor;

    public UsageAlertsReloadConsumer(UsageAlertsInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        interactor.mPresenter.showUsageAlertsEmpty();
    }
}
