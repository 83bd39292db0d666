/*
 * Success callback for the services request: the emitted value is cast to CompanyOverview and
 * handed to the presenter's onOverviewLoaded; a value of another type throws ClassCastException at
 * the cast.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

import io.reactivex.functions.Consumer;

final class CompanyServicesLoadConsumer implements Consumer {
    private final CompanyServicesInteractorImpl interactor;

    public CompanyServicesLoadConsumer(CompanyServicesInteractorImpl companyServicesInteractorImpl) {
        this.interactor = companyServicesInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.interactor.mPresenter.onOverviewLoaded((CompanyOverview) obj);
    }
}
