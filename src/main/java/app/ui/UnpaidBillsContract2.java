/*
 * Groups the interfaces of the unpaid bills screen. UnpaidBillsPresenter receives display calls
 * for loading, bills, totals and errors; UnpaidBillsView is the loading side, which in
 * UnpaidBillsFragment fetches data and calls back into those presenter methods.
 * UnpaidBillsScreenView exposes the screen's widgets and observables, and BillingTotalsView shows
 * totals either per account or per bill.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

import org.joda.time.DateTime;

public final class UnpaidBillsContract2 {

    public interface UnpaidBillsPresenter extends PasscodeScreenView {

        boolean hasUnpaidBills();

        void clearSelection();

        void setSelectAllChecked(boolean selected);

        void showEmptyView();

        void showUnpaidBills(List<UnpaidBill> unpaidBills);

        void showLoading();

        void hideLoading();

        /**
         * UnpaidBillsFragment calls this after calculateDuesTotal, with the account list and the
         * sum computed from it.
         */
        void showSelectedTotals(List<? extends AmountDueItem> selectedBiller, Money total);

        void showTimeout();

        void showGenericError();

        /**
         * Receives the bill list together with the total computed from exactly that list.
         */
        void showTotals(List<? extends Bill2> data, Money total);

        /**
         * UnpaidBillsFragment checks this to load bills for the selected account or with a null
         * account.
         */
        boolean isMultiAccount();

        void resetState();

        /**
         * Composed into each total calculation stream in UnpaidBillsFragment before subscribing.
         */
        TypeTransformer<Money> getTotalTransformer();

        void setRefreshing(boolean forceRefresh);

        void onDataRefreshed();

        void showBillingAccount(BillingAccountInfo billingAccountInfo);

        /**
         * Receives errors from the total calculations through PresenterErrorConsumer.
         */
        void showError(Throwable throwable);
    }

    public interface UnpaidBillsView extends BaseInteractor<UnpaidBillsContract2.UnpaidBillsPresenter> {

        void onUnpaidBillsLoaded(List<UnpaidBill> bill);

        void showBillingAccounts(List<BillingAccountInfo.BillingAccountData> accounts);
    }

    public interface UnpaidBillsScreenView extends PresentableView<UnpaidBillsPresenter> {

        FormElement<List<UnpaidBill>> getUnpaidBillsObservable();

        ActionButton getAccountSpinner();

        void setUnpaidBills(List<UnpaidBill> unpaidBills);

        void clearUnpaidBills();

        FormElement<List<BillingAccountInfo.BillingAccountData>> getBillingAccountsObservable();

        void setBillingAccounts(List<BillingAccountInfo.BillingAccountData> billingAccounts);

        void setSelectAllChecked(boolean value);

        void setSelectAllEnabled(boolean value);

        void setSelectAllLineVisibility(boolean visible);

        Object getSelectedAccount();

        void setAccountSelectionEnabled(boolean enabled);

        void setProgressVisible(boolean visible);

        void setTotalAmount(String amount);

        void setTotalAmountLineVisibility(boolean visible);

        void setDueDate(DateTime date);

        void showProgress();

        void hideProgress();

        void showDatePicker();

        void hideDatePicker();

    }

    public interface BillingTotalsView extends NavigationRouter {

        void showAccountTotals(List<? extends AmountDueItem> amountDueItem, Money totalDue);

        void showBillTotals(List<? extends Bill2> billItem, Money totalDue);

    }
}
