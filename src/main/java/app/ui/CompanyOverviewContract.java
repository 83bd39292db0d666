/*
 * Groups the four roles of the company overview screen. The view supplies the company id and its
 * current name, and shows the results. The presenter passes the id to the interactor, which
 * answers through onOverviewLoaded or onLoadFailed. The router opens the company page for an id.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class CompanyOverviewContract {
    public interface CompanyOverviewRouter extends NavigationRouter {
        void openCompanyPage(String companyId);
    }

    public interface CompanyOverviewInteractor extends BaseInteractor<CompanyOverviewPresenter> {
    }

    public interface CompanyOverviewPresenter extends PasscodeScreenView {
        String getCompanyId();

        void onCompanyClicked();

        void onLoadFailed();

        void onOverviewLoaded(CompanyOverview companyOverview);

        void onRefresh();
    }

    public interface CompanyOverviewView extends PresentableView<CompanyOverviewPresenter>, EmailEntryView {
        void clearAddress();

        String getCompanyId();

        String getCompanyName();

        void setAddress(String address);

        void setCompanyName(String companyName);

        void setServicesCount(int servicesCount);

        void showError();

        void showLoading();
    }
}
