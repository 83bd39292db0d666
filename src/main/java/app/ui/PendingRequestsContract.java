/*
 * Groups the roles of the pending requests item. The view supplies the company id and a request
 * filter, and the presenter passes them to the interactor. The view can show or hide loading, set
 * a requests count or show an empty state. The router opens the requests page without an id.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class PendingRequestsContract {
    public interface PendingRequestsInteractor extends BaseInteractor<PendingRequestsPresenter> {
    }

    public interface PendingRequestsPresenter extends PasscodeScreenView {
        String getCompanyId();

        String getRequestFilter();

        void onLoadFailed();

        void onOverviewLoaded(CompanyOverview companyOverview);

        void onRefresh();

        void onRequestClicked();
    }

    public interface PendingRequestsRouter extends NavigationRouter {
        void openRequestsPage();
    }

    public interface PendingRequestsView extends PresentableView<PendingRequestsPresenter>, EmailEntryView {
        String getCompanyId();

        String getRequestFilter();

        void hideLoading();

        void setRequestsCount(int i);

        void showEmpty();

        void showLoading();
    }
}
