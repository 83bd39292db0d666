package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

/**
 * The unpaid bills widget: its presenter is the unpaid bills presenter with the load steps the
 * widget's interactor reports; the interactor loads the unpaid bills of the selected account.
 */
public final class UnpaidBillsWidgetContract {

    private UnpaidBillsWidgetContract() {
    }

    public interface Presenter extends UnpaidBillsContract2.UnpaidBillsPresenter {
        void onBillsLoaded(List<UnpaidBill> bills);

        /**
         * The load of the bills failed.
         */
        void showError();

        /**
         * The total of the given bills, summed off the main thread.
         */
        void onTotalCalculated(List<UnpaidBill> bills, Money total);
    }

    public interface Interactor extends BaseInteractor<Presenter> {
        void onUnpaidBillsLoaded(List<UnpaidBill> bills);

        void showBillingAccounts(List<BillingAccountInfo.BillingAccountData> accounts);
    }
}
