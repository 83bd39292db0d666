/*
 * Groups the contracts of the e-bill notification feature: an activation screen, a presenter that
 * loads accounts and notification options and saves selections, a navigator for option screens,
 * and the view that these presenters drive. EbillNotificationPresenterImpl implements
 * EbillNotificationPresenter and reports each of its results through EbillNotificationView.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationSelection;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillSummary;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

public final class EbillNotificationContract {

    /**
     * Screen side of e-bill activation. Its view type parameter is EbillNotificationView, and it
     * receives account selections, switch changes, confirm events and refresh events.
     */
    public interface EbillActivationView extends BaseScreen<EbillNotificationView> {
        void finish();

        String getAccountId();

        String getMsisdn();

        SubmitButton getSelection();

        boolean isEnabled();

        boolean isLoading();

        void onAccountSelected(AccountSelector accountSelector, BillingAccount billingAccount, boolean checked);

        void onConfirm();

        void onRefresh();

        void onSwitchChanged(boolean checked);

        void showProgress();
    }

    /**
     * In the implementation, each load or save method starts an asynchronous Rx chain and reports
     * back through the view instead of returning a value.
     */
    public interface EbillNotificationPresenter extends BaseInteractor<EbillNotificationView> {
        /**
         * In the implementation, this first saves the given options for accountId, then shows them
         * along with whether e-bill is available.
         */
        void checkEbillAvailability(List<EbillNotificationOption> list, String accountId);

        void loadAccounts();

        void loadBillingAccounts();

        void loadNotificationOptions();

        void saveOptions(List<EbillNotificationOption> list, String accountId);
    }

    public interface EbillNotificationSelector extends BaseNavigator {
        void showNotificationOptions(List<EbillNotificationOption> list, String subscriberId);

        AccountSelector createOptionsSelector(EbillNotificationSelection ebillNotificationSelection);

        void showSelection(List<EbillNotificationOption> list, String accountId, boolean selected);
    }

    public interface EbillNotificationView extends PasscodeScreenView {
        void hideLoading();

        void showBillingAccounts(BillingAccounts billingAccounts);

        void showEbillOptions(EbillNotificationOptions ebillNotificationOptions);

        void showError(Throwable error);

        /**
         * EbillNotificationPresenterImpl passes what these stream getters return to compose on its
         * chains.
         */
        StateStream<StreamData<EbillSummary>> getEbillSummaryStream();

        void showLoadError(Throwable error);

        void showLoading();

        StateStream<StreamData<EbillNotificationOptions>> getNotificationOptionsStream();

        void showNoContent();

        void showNotificationOptions(List<EbillNotificationOption> list, boolean ebillAvailable);

        void showSaveError(Throwable error);
    }
}
