/*
 * Drives the company services screen. onCreate and onRefresh show loading and start the
 * interactor. A loaded overview sets the service and license counts, and a failure shows the
 * error. A service click opens the services page for the view's company id.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

import app.ui.CompanyServicesContract2.CompanyServicesInteractor;
import app.ui.CompanyServicesContract2.CompanyServicesPresenter;
import app.ui.CompanyServicesContract2.CompanyServicesRouter;
import app.ui.CompanyServicesContract2.CompanyServicesView;

@SuppressWarnings("WeakerAccess")
public final class CompanyServicesPresenterImpl extends BasePresenter3<CompanyServicesView, CompanyServicesRouter, CompanyServicesInteractor> implements CompanyServicesPresenter {

    public CompanyServicesPresenterImpl(CompanyServicesView companyServicesView, CompanyServicesRouter companyServicesRouter, CompanyServicesInteractor companyServicesInteractor) {
        super(companyServicesView, companyServicesRouter, companyServicesInteractor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mView.showLoading();
        this.mInteractor.init();
    }

    @Override
    public final void onOverviewLoaded(CompanyOverview companyDetails) {
        // Old entries are cleared, and both counts are set even when they are zero. showNoServices
        // follows only when neither count is positive. Example: 0 ICT services and 3 licenses
        // shows no empty state; 0 and 0 sets both zeros and then shows it.
        this.mView.clearServices();
        boolean service = companyDetails.getIctServices() > 0;
        this.mView.setServices(companyDetails.getIctServices());
        boolean licence = companyDetails.getLicenses() > 0 || service;
        this.mView.setLicenses(companyDetails.getLicenses());
        if (!licence) {
            this.mView.showNoServices();
        }
    }

    @Override
    public final void onLoadFailed() {
        this.mView.showError();
    }

    /**
     * Same order as onCreate: loading first, then a new request, so a synchronous result is not
     * overwritten by the loading state.
     */
    @Override
    public final void onRefresh() {
        this.mView.showLoading();
        this.mInteractor.init();
    }

    @Override
    public final String getCompanyId() {
        return this.mView.getCompanyId();
    }

    @Override
    public final String getServiceFilter() {
        return this.mView.getServiceFilter();
    }

    @Override
    public final void onServiceClicked() {
        this.mRouter.openServicePage(this.mView.getCompanyId());
    }

}
