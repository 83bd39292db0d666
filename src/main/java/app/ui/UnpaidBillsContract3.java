/*
 * Groups the view, presentation, routing and interactor interfaces of the unpaid bills item. The
 * presentation is the hub: the view and routing types are parameterized on it. It takes the loaded
 * CompanyOverview and load outcomes, and it supplies the text that the load request needs.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;

public final class UnpaidBillsContract3 {

    public interface UnpaidBillsView extends PresentableView<UnpaidBillsPresentation>, EmailEntryView {
        void setUnpaidBillsCount(int count);
        void onRefresh();
        String getRequestFilter();
        void getCompanyId();
        void onRequestClicked();
    }

    public interface UnpaidBillsPresentation extends PasscodeScreenView {
        void onOverviewLoaded(CompanyOverview overview);
        void loadUnpaidBills();
        void refreshUnpaidBills();
        String getUnpaidBillsText();
        void showUnpaidBillsEmpty();
    }

    public interface UnpaidBillsRouting extends BaseInteractor<UnpaidBillsPresentation> {
    }

    /**
     * Implemented by PendingRequestsMenuRouter, which answers getUnpaidBillsState by switching the
     * app menu to bills. UnpaidBillsPresenter2 holds it as its router.
     */
    public interface UnpaidBillsInteractor extends NavigationRouter {
        void getUnpaidBillsState();
    }

}
