package app.ui;

import com.meldalio.oneapp.billing.data.entity.BalanceAccountResponse;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.Collections;
import java.util.List;

/**
 * The billing account screen: the account's balance and its bills of the past months (through
 * AccountDetailPresenter); a bill opens its details, and paying sums what is due on the account
 * and opens its payment.
 */
public class BillingAccountPresenter extends BasePresenter3<BillingAccountContract.AccountDetailView, BillingAccountContract.BillingAccountRouter, BillingAccountContract.AccountPresenter>
        implements BillingAccountContract.AccountDetailViewState {

    protected final String accountId;
    protected final int pastMonths;

    public BillingAccountPresenter(BillingAccountContract.AccountDetailView view, BillingAccountContract.BillingAccountRouter router,
                                   BillingAccountContract.AccountPresenter interactor, String accountId, int pastMonths) {
        super(view, router, interactor);
        this.accountId = accountId;
        this.pastMonths = pastMonths;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    /** The balance is asked for by the account's id. */
    @Override
    public String getAccountName() {
        return accountId;
    }

    /** How many months of bills come with the balance. */
    @Override
    public int getAccountIndex() {
        return pastMonths;
    }

    @Override
    public void showBalance(BalanceAccountResponse response) {
        mView.showBalanceResponse(response);
    }

    /** The account to pay: what is due on it is summed first. */
    @Override
    public void setSelectedAccount(BillingAccountInfo.BillingAccountData account) {
        if (account != null) {
            mInteractor.loadAccounts(Collections.singletonList(account));
        }
    }

    /** The sum is there: the payment of the account opens. */
    @Override
    public void showAccountDetails(List<? extends AmountDueItem> accounts, Money total) {
        mRouter.openBalanceDetail(accounts, total);
    }

    @Override
    public TypeTransformer<BalanceAccountResponse> observeBalance() {
        return new BaseStream<>(mView.getViewContext(), new ActionBehaviour(ActionBehaviour.CLOSE_HOST));
    }

    @Override
    public TypeTransformer<Money> observeMoney() {
        return new BaseStream<>(mView.getViewContext(), null);
    }

    @Override
    public void showBill(DetailedBill bill) {
        mRouter.openBillDetail(bill);
    }
}
