/*
 * Groups the interfaces of one unpaid-bills row: a Presenter that binds either a bill or a billing
 * account and handles clicks, a Router that opens bill or account screens, View2 with the setters
 * the presenter fills, and PresenterProvider as the interactor type that the presenter base class
 * is parameterised with.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;

public final class UnpaidBillsContract {

    public interface Presenter extends PasscodeScreenView {
        /**
         * UnpaidBillsPresenter passes checked straight to View2.setChecked as the row's checkbox
         * state.
         */
        void bindBill(UnpaidBill unpaidBill, boolean checked);

        void bindBillingAccount(BillingAccountInfo.BillingAccountData billingAccountData, boolean checked);

        void onBillClicked(UnpaidBill unpaidBill);

        void onBillingAccountClicked(BillingAccountInfo.BillingAccountData billingAccountData);
    }

    public interface PresenterProvider extends BaseInteractor<Presenter> {
    }

    public interface Router extends BaseNavigator {
        void openBill(UnpaidBill unpaidBill);

        void openBillingAccount(BillingAccountInfo.BillingAccountData billingAccountData);
    }

    public interface View2 extends BaseScreen<Presenter> {
        boolean isEnabled();

        void setAmount(String amount);

        void setBillId(String billId);

        void setBillingPeriod(String billingPeriod);

        void setCheckBoxDisable();

        void setChecked(boolean checked);

        void setDueDate(String dueDate);

        void setOverdue(String overdue);

        void setTitle(String title);

        void setType(String type);
    }
}
