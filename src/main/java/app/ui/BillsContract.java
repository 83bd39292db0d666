/*
 * Declares the roles of a bill list screen. The interactor binds to a BillsPresenter, and the
 * presenter takes bills, loading and error updates and bill clicks. The router opens a bill's
 * details, and the view renders bills, an empty state or a retry prompt.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;

import java.util.List;

public final class BillsContract {
    public interface BillsInteractor extends BaseInteractor<BillsPresenter> {

    }

    public interface BillsRouter extends BaseNavigator {
        void openBillDetails(String integrationSystem, String id, String billDate);
    }

    public interface BillsPresenter extends PasscodeScreenView {
        void onBillClicked(Bill bill);

        void showBills(List<Bill> bills);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }

    public interface BillsView extends BaseScreen<BillsPresenter> {
        void renderBills(List<Bill> bills);

        void showEmptyState();

        void showRetry();
    }
}
