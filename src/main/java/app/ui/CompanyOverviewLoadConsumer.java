/*
 * Success callback for the overview request: it casts the emitted value to CompanyOverview and
 * passes it to onOverviewLoaded on the interactor's presenter; a value of another type throws
 * ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

import io.reactivex.functions.Consumer;

final class CompanyOverviewLoadConsumer implements Consumer {
    private final CompanyInfoInteractor interactor;

    public CompanyOverviewLoadConsumer(CompanyInfoInteractor companyInfoInteractor) {
        this.interactor = companyInfoInteractor;
    }

    @Override
    public final void accept(Object obj) {
        this.interactor.mPresenter.onOverviewLoaded((CompanyOverview) obj);
    }
}
