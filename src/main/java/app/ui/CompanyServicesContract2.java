/*
 * Groups the roles of the company services screen. The view supplies the company id and a service
 * filter, and the presenter passes both to the interactor. The interactor answers with
 * onOverviewLoaded or onLoadFailed, and the view then shows service and license counts, an error
 * or a no-services state.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class CompanyServicesContract2 {
    public interface CompanyServicesInteractor extends BaseInteractor<CompanyServicesPresenter> {
    }

    public interface CompanyServicesPresenter extends PasscodeScreenView {
        String getCompanyId();

        String getServiceFilter();

        void onLoadFailed();

        void onOverviewLoaded(CompanyOverview companyOverview);

        void onRefresh();

        void onServiceClicked();
    }

    public interface CompanyServicesRouter extends NavigationRouter {
        void openServicePage(String companyId);
    }

    public interface CompanyServicesView extends PresentableView<CompanyServicesPresenter>, EmailEntryView {
        void clearServices();

        String getCompanyId();

        String getServiceFilter();

        void setLicenses(int count);

        void setServices(int count);

        void showError();

        void showLoading();

        void showNoServices();
    }
}
