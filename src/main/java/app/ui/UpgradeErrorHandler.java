/*
 * Error consumer for the upgrade Single that casts each error to Throwable and shows it through
 * the summary view's showError, before the view's transformer runs.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class UpgradeErrorHandler implements Consumer {
    private final TariffChangeSummaryContracts.TariffChangeSummaryView presenter;

    public UpgradeErrorHandler(TariffChangeSummaryContracts.TariffChangeSummaryView tariffChangeSummaryView) {
        this.presenter = tariffChangeSummaryView;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.showError((Throwable) obj);
    }
}
