/*
 * Success callback for the pending requests load: the emitted value is cast to CompanyOverview and
 * passed to the presenter's onOverviewLoaded; a value of another type throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

import io.reactivex.functions.Consumer;

final class PendingRequestsLoadConsumer implements Consumer {
    private final PendingRequestsInteractorImpl interactor;

    public PendingRequestsLoadConsumer(PendingRequestsInteractorImpl pendingRequestsInteractorImpl) {
        this.interactor = pendingRequestsInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.interactor.mPresenter.onOverviewLoaded((CompanyOverview) obj);
    }
}
