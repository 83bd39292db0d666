/*
 * Groups the interfaces of the billing-accounts list screen. The interactor reports to the
 * presenter through onLoading, onAccountsLoaded and onError, the presenter drives the view, and
 * the router opens a selected account.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

public final class BillingAccountsContract {
    public interface View2 extends PresentableView<Presenter> {
        void showAccounts(List<BillingAccount> list);

        void showLoading();
    }

    public interface Presenter extends PasscodeScreenView {
        /**
         * Supplies the transformer that the interactor applies to its accounts stream before it
         * subscribes.
         */
        TypeTransformer<StreamData<BillingAccounts>> getAccountsSource();

        void onAccountSelected(BillingAccount billingAccount);

        void onAccountsLoaded(BillingAccounts billingAccounts);

        void onError(Throwable error);

        void onLoading();
    }

    public interface Interactor extends BaseInteractor<Presenter> {
    }

    public interface Router extends NavigationRouter {
        void openBillingAccount(BillingAccount billingAccount);
    }
}
