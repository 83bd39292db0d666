/*
 * Success callback of the usage overview load. Each CompanyOverview goes unchanged to the
 * presenter's onUsageOverviewLoaded, which fills the usage categories.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;
import io.reactivex.functions.Consumer;

final class UsageAlertsOverviewConsumer implements Consumer<CompanyOverview> {
    private final UsageAlertsInteractorImpl interactor;

    public UsageAlertsOverviewConsumer(UsageAlertsInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(CompanyOverview companyOverview) {
        interactor.mPresenter.onUsageOverviewLoaded(companyOverview);
    }
}
