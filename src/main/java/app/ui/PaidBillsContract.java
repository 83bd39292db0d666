/*
 * Declares the paid-bills screen's roles and the calls between them. The presenter asks the
 * interactor to load months or accounts, and the interactor reports loading and results back
 * through the presenter's show methods. The presenter sends clicks to the navigation. The view
 * draws progress, an empty state, a title, accounts or labelled months.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import com.meldalio.oneapp.billing.data.entity.BillingMonth;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;

public final class PaidBillsContract {

    public interface PaidBillsNavigation extends BaseNavigator {
        void onMonthClick(BillingMonth month);
        void onAccountClick(BillingAccountsAndAmount account);
    }

    public interface PaidBillsInteractor extends BaseInteractor<PaidBillsPresenterApi> {
        void loadMonths();
        void loadAccounts();
    }

    public interface PaidBillsPresenterApi extends PasscodeScreenView {
        void refresh();

        void showLoading();

        void hideLoading();

        void showMonths(List<BillingMonth> months);

        void showAccounts(List<BillingAccountsAndAmount> accountsAndAmounts);

        void onMonthClicked(BillingMonth month);

        void onAccountClicked(BillingAccountsAndAmount account);

        /**
         * These group-by queries let the interactor choose between loading accounts and loading
         * months without reading settings itself.
         */
        boolean isGroupByAccountEnabled();

        boolean isAllBillsGroupByAccount();

        int getHistoricalMonthCount();
    }

    public interface PaidBillsView extends BaseScreen<PaidBillsPresenterApi> {
        void showProgress();

        void hideProgress();

        void clearContent();

        void showEmptyState();

        void setTitle(CharSequence title);

        void setBillingAccounts(List<BillingAccountsAndAmount> accounts);

        /**
         * Each month arrives with its display label as the first element of the pair, in the order
         * the presenter built them.
         */
        void setMonths(List<Pair<String, BillingMonth>> months);
    }
}
