/*
 * Declares the interfaces of the account detail screen: the view state that the presenter pushes
 * balance, account details and bills into, the view that owns it, the presenter that loads
 * accounts, and the router that opens the bill and balance detail screens.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BalanceAccountResponse;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

public final class BillingAccountContract {
    public interface AccountDetailViewState extends PasscodeScreenView {
        String getAccountName();

        int getAccountIndex();

        void setSelectedAccount(BillingAccountInfo.BillingAccountData account);

        void showBalance(BalanceAccountResponse response);

        void showAccountDetails(List<? extends AmountDueItem> depositsCharges, Money total);

        /**
         * Transformers that the presenter applies to its balance and total streams before
         * subscribing; AccountDetailPresenter requires both to be non-null.
         */
        TypeTransformer<BalanceAccountResponse> observeBalance();

        TypeTransformer<Money> observeMoney();

        void showBill(DetailedBill bill);
    }

    public interface AccountDetailView extends PresentableView<AccountDetailViewState> {
        void showBalanceResponse(BalanceAccountResponse response);

        BillingAccountInfo.BillingAccountData getSelectedAccount();
    }

    public interface AccountPresenter extends BaseInteractor<AccountDetailViewState> {
        /**
         * Takes the accounts whose dues are summed into one total.
         */
        void loadAccounts(List<BillingAccountInfo.BillingAccountData> data);
    }

    public interface BillingAccountRouter extends NavigationRouter {
        void openBillDetail(DetailedBill bills);

        void openBalanceDetail(List<? extends AmountDueItem> depositsCharges, Money total);
    }
}
