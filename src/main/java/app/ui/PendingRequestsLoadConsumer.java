package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

import app.ui.mtq;

final class PendingRequestsLoadConsumer implements mtq {
    private final PendingRequestsInteractorImpl interactor;

    public PendingRequestsLoadConsumer(PendingRequestsInteractorImpl pendingRequestsInteractorImpl) {
        this.interactor = pendingRequestsInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast to CompanyOverview, so any other type throws ClassCastException.
        this.interactor.mPresenter.onOverviewLoaded((CompanyOverview) obj);
    }
}
