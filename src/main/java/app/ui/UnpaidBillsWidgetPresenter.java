package app.ui;

import android.content.Context;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import org.joda.time.DateTime;

/**
 * The unpaid bills widget's presenter. The interactor loads the unpaid bills of the selected account
 * and sums them; this presenter picks the widget's state (loading, error, timeout, empty, the bill
 * rows, or "more than ten bills" with a pay-all total), keeps the pay button in step with the bills
 * picked, and opens the bills and the payment through the billing builder.
 */
public class UnpaidBillsWidgetPresenter extends BasePresenter3<UnpaidBillsContract2.UnpaidBillsScreenView, BillingIntents, UnpaidBillsWidgetContract.Interactor>
        implements UnpaidBillsWidgetContract.Presenter {

    /** Above this many bills the widget shows the pay-all panel instead of the rows. */
    static final int MAX_LISTED_BILLS = 10;

    protected final boolean showCheckboxes;
    protected List<UnpaidBill> bills;

    public UnpaidBillsWidgetPresenter(UnpaidBillsContract2.UnpaidBillsScreenView view, BillingIntents builder,
                                      UnpaidBillsWidgetContract.Interactor interactor, boolean showCheckboxes) {
        super(view, builder, interactor);
        this.showCheckboxes = showCheckboxes;
        view.setPresenter(this);
        // Every pick of a row re-checks the pay button and the total of the picked bills.
        view.getUnpaidBillsObservable().setValidatableHandler(new ValidatableHandler() {
        });
        view.getBillingAccountsObservable().setValidatableHandler(new ValidatableHandler() {
        });
        view.getAccountSpinner().setOnClickListener(v -> paySelected());
        mInteractor.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyInteractor();
    }

    /** The rows carry check boxes only when the widget picks bills for payment. */
    @Override
    public boolean hasUnpaidBills() {
        return showCheckboxes;
    }

    /** This widget shows the bills of the one selected account. */
    @Override
    public boolean isMultiAccount() {
        return false;
    }

    /** A bill was picked or unpicked: the total of the picked bills is summed again. */
    @Override
    public void clearSelection() {
        List<UnpaidBill> selected = mView.getUnpaidBillsObservable().getSelectedItems();
        mView.getAccountSpinner().setEnabled(!selected.isEmpty());
        if (selected.isEmpty()) {
            mView.setTotalAmount(null);
        } else {
            mInteractor.onUnpaidBillsLoaded(selected);
        }
    }

    /** An account was picked or unpicked. */
    @Override
    public void showEmptyView() {
        mView.getAccountSpinner().setEnabled(mView.getBillingAccountsObservable().hasSelection(false));
    }

    /** Select all (true) or none (false) of the bills. */
    @Override
    public void setSelectAllChecked(boolean selected) {
        mView.setAccountSelectionEnabled(selected);
        clearSelection();
    }

    /** Select all (true) or none (false) of the accounts. */
    @Override
    public void setRefreshing(boolean forceRefresh) {
        mView.setProgressVisible(forceRefresh);
        showEmptyView();
    }

    /** The refresh of the error view: the bills are loaded again. */
    @Override
    public void onDataRefreshed() {
        mInteractor.refresh(true);
    }

    /** The pay-all button: the payment of all bills of the account (of every bill when they are on several). */
    @Override
    public void resetState() {
        Context context = mView.getViewContext();
        context.startActivity(mRouter.buildPaymentIntent(context, null, accountId(bills), null, true, false));
    }

    /** The see-all buttons: the bills of the account, or the accounts to pick from when the bills are on several. */
    @Override
    public void hideLoading() {
        Context context = mView.getViewContext();
        context.startActivity(accountId(bills) != null ? mRouter.createBillingAccountIntent(context, accountId(bills), accountName(bills))
                : BillingIntents.createBillingAccountsIntent(context, null, null));
    }

    @Override
    public void showLoading() {
        mView.hideProgress();
    }

    @Override
    public void onBillsLoaded(List<UnpaidBill> bills) {
        showUnpaidBills(bills);
    }

    /**
     * No bills: the empty state. Up to ten: the rows, none picked yet. More: the pay-all panel with
     * the earliest due date and the total of all bills.
     */
    @Override
    public void showUnpaidBills(List<UnpaidBill> unpaidBills) {
        this.bills = unpaidBills;
        if (unpaidBills == null || unpaidBills.isEmpty()) {
            mView.showDatePicker();
            return;
        }
        if (unpaidBills.size() > MAX_LISTED_BILLS) {
            mView.setDueDate(earliestDueDate(unpaidBills));
            mInteractor.onUnpaidBillsLoaded(unpaidBills);
            return;
        }
        mView.setUnpaidBills(unpaidBills);
        mView.setSelectAllChecked(showCheckboxes);
        mView.setSelectAllEnabled(showCheckboxes && unpaidBills.size() > 1);
        mView.setTotalAmount(null);
        mView.getAccountSpinner().setEnabled(false);
    }

    @Override
    public void showBillingAccount(BillingAccountInfo billingAccountInfo) {
        List<BillingAccountInfo.BillingAccountData> accounts = billingAccountInfo.getBillingAccounts();
        if (accounts == null || accounts.isEmpty()) {
            mView.showDatePicker();
            return;
        }
        mView.setBillingAccounts(accounts);
        mView.setSelectAllChecked(showCheckboxes);
        mView.setSelectAllEnabled(showCheckboxes && accounts.size() > 1);
        mView.setTotalAmount(null);
        mView.getAccountSpinner().setEnabled(false);
    }

    @Override
    public void onTotalCalculated(List<UnpaidBill> bills, Money total) {
        showAmount(total);
    }

    @Override
    public void showTotals(List<? extends Bill2> data, Money total) {
        showAmount(total);
    }

    @Override
    public void showSelectedTotals(List<? extends AmountDueItem> selectedBiller, Money total) {
        showAmount(total);
    }

    @Override
    public void showTimeout() {
        mView.showProgress();
    }

    @Override
    public void showGenericError() {
        mView.hideDatePicker();
    }

    @Override
    public void showError() {
        mView.hideDatePicker();
    }

    @Override
    public void showError(Throwable throwable) {
        logger.error(throwable, "unpaid bills total failed");
        mView.hideDatePicker();
    }

    /** The totals pass unchanged: the widget shows load errors itself. */
    @Override
    public TypeTransformer<Money> getTotalTransformer() {
        return new TypeTransformer<Money>() {
            @Override
            public SingleSource<Money> apply(Single<Money> upstream) {
                return upstream;
            }

            @Override
            public ObservableSource<Money> apply(Observable<Money> upstream) {
                return upstream;
            }

            @Override
            public CompletableSource apply(Completable upstream) {
                return upstream;
            }
        };
    }

    protected void showAmount(Money total) {
        mView.setTotalAmount(total == null ? null : AmountFormatter2.format(total.getValue(), total.getUnit()).toString());
        mView.setTotalAmountLineVisibility(total != null);
    }

    /**
     * The picked bills: one opens its own payment, several the payment of the account.
     */
    protected void paySelected() {
        List<UnpaidBill> selected = mView.getUnpaidBillsObservable().getSelectedItems();
        String billId = selected.size() == 1 ? selected.get(0).getId() : null;
        Context context = mView.getViewContext();
        context.startActivity(mRouter.buildPaymentIntent(context, billId, accountId(selected), null, true, false));
    }

    /** The one account of the bills; null before they are loaded or when they are on several. */
    protected String accountId(List<UnpaidBill> bills) {
        String accountId = null;
        if (bills != null) {
            for (UnpaidBill bill : bills) {
                if (bill.getBillingAccount() != null) {
                    if (accountId != null && !accountId.equals(bill.getBillingAccount().getId())) {
                        return null;
                    }
                    accountId = bill.getBillingAccount().getId();
                }
            }
        }
        return accountId;
    }

    /** The name of the bills' account, of the first bill that names one. */
    protected String accountName(List<UnpaidBill> bills) {
        for (UnpaidBill bill : bills) {
            if (bill.getBillingAccount() != null) {
                return bill.getBillingAccount().getName();
            }
        }
        return null;
    }

    static DateTime earliestDueDate(List<UnpaidBill> bills) {
        DateTime earliest = null;
        for (UnpaidBill bill : bills) {
            if (bill.getPaymentDueDate() != null) {
                DateTime due = new DateTime(bill.getPaymentDueDate());
                if (earliest == null || due.isBefore(earliest)) {
                    earliest = due;
                }
            }
        }
        return earliest != null ? earliest : new DateTime();
    }
}
