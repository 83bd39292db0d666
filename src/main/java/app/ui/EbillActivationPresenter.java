package app.ui;

import android.widget.Toast;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;
import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillSummary;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The e-bill activation: the customer's billing accounts (one chosen), the chosen account's
 * notification options in the form, e-bill switched on while an option other than "do not notify"
 * is chosen. Confirming saves the options chosen (only "do not notify" with e-bill off); the form
 * then shows what was saved and whether e-bills now come.
 */
public class EbillActivationPresenter extends BasePresenter3<EbillNotificationContract.EbillActivationView, NavigationRouter, EbillNotificationContract.EbillNotificationPresenter>
        implements EbillNotificationContract.EbillNotificationView {

    protected final NotificationFormPresenter form;
    protected final Translator translator;
    protected String accountId;
    protected boolean loading;

    public EbillActivationPresenter(EbillNotificationContract.EbillActivationView view, NavigationRouter router,
                                    EbillNotificationPresenterImpl interactor, NotificationFormPresenter form, Translator translator) {
        super(view, router, interactor);
        this.form = form;
        this.translator = translator;
        this.accountId = interactor.accountId;
    }

    /**
     * The accounts are loaded after the options of the account the screen was opened for (a load
     * of options ends the loads before it).
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (accountId != null) {
            mInteractor.loadNotificationOptions();
        }
        mInteractor.loadBillingAccounts();
    }

    /** Each account is offered; the one shown (else the first) is chosen. */
    @Override
    public void showBillingAccounts(BillingAccounts billingAccounts) {
        List<BillingAccount> accounts = billingAccounts != null && billingAccounts.getBillingAccounts() != null
                ? billingAccounts.getBillingAccounts() : Collections.emptyList();
        for (BillingAccount account : accounts) {
            mView.onAccountSelected(null, account, Objects.equals(account.getId(), accountId) || Objects.equals(account.getBusinessId(), accountId));
        }
        if (accountId == null && !accounts.isEmpty()) {
            selectAccount(accounts.get(0));
        }
    }

    /** Another account is chosen: its options are loaded into the form. */
    public void selectAccount(BillingAccount account) {
        accountId = account.getId();
        mView.onAccountSelected(null, account, true);
        EbillNotificationPresenterImpl interactor = (EbillNotificationPresenterImpl) mInteractor;
        interactor.accountId = account.getId();
        interactor.subscriberId = account.getName();
        mInteractor.loadNotificationOptions();
    }

    @Override
    public void showEbillOptions(EbillNotificationOptions options) {
        hideLoading();
        form.showOptions(options);
        mView.onSwitchChanged(hasEbill(options.getOptions()));
    }

    /** Saves what the form holds: the options chosen with e-bill on, "do not notify" with it off. */
    public void save(boolean ebillOn) {
        if (accountId == null) {
            return;
        }
        if (!ebillOn) {
            mView.showProgress();
            mInteractor.saveOptions(Collections.singletonList(new EbillNotificationOption(EbillNotificationOption.Type.DO_NOT_NOTIFY, null, true)), accountId);
            return;
        }
        List<EbillNotificationOption> chosen = form.getChosenOptions();
        if (chosen == null) {
            return;
        }
        if (!hasEbill(chosen)) {
            showMessage(R.string.ebill_choose_option);
            return;
        }
        mView.showProgress();
        mInteractor.checkEbillAvailability(chosen, accountId);
    }

    private static boolean hasEbill(List<EbillNotificationOption> options) {
        if (options != null) {
            for (EbillNotificationOption option : options) {
                if (option.getSelected() && option.getType() != EbillNotificationOption.Type.DO_NOT_NOTIFY) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Saved: the form shows what was saved and the screen whether e-bills now come. */
    @Override
    public void showNotificationOptions(List<EbillNotificationOption> list, boolean ebillAvailable) {
        hideLoading();
        mView.onSwitchChanged(ebillAvailable || hasEbill(list));
        mView.onRefresh();
        showMessage(ebillAvailable ? R.string.ebill_saved_active : R.string.ebill_saved_inactive);
    }

    @Override
    public void hideLoading() {
        loading = false;
        mView.getSelection().setProgress(0);
    }

    @Override
    public void showLoading() {
        loading = true;
        mView.showProgress();
    }

    @Override
    public void showError(Throwable error) {
        hideLoading();
        String message = getErrorMessage(error);
        showMessage(message != null && !message.isEmpty() ? message : translator.getTranslationString(R.string.errors_generic_title));
    }

    @Override
    public void showLoadError(Throwable error) {
        showError(error);
    }

    @Override
    public void showSaveError(Throwable error) {
        logger.error(error, "e-bill options not saved");
    }

    @Override
    public void showNoContent() {
        hideLoading();
        showMessage(R.string.ebill_no_accounts);
    }

    @Override
    public StateStream<StreamData<EbillSummary>> getEbillSummaryStream() {
        // The summary after a save comes from the repository's thread: it is shown on the main one.
        return new BaseStream<StreamData<EbillSummary>>(mView.getViewContext(), null) {
            @Override
            public io.reactivex.ObservableSource<StreamData<EbillSummary>> apply(io.reactivex.Observable<StreamData<EbillSummary>> upstream) {
                return io.reactivex.Observable.wrap(super.apply(upstream)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    @Override
    public StateStream<StreamData<EbillNotificationOptions>> getNotificationOptionsStream() {
        return new BaseStream<>(mView.getViewContext(), new ActionBehaviour(ActionBehaviour.CLOSE_HOST));
    }

    public boolean isLoading() {
        return loading;
    }

    private void showMessage(int text) {
        showMessage(translator.getTranslationString(text));
    }

    private void showMessage(String text) {
        Toast.makeText(mView.getViewContext(), text, Toast.LENGTH_LONG).show();
    }

    /** The server's message of an error, "" when it has none; null for other errors. */
    @Override
    public String getErrorMessage(Throwable throwable) {
        if (throwable instanceof RetrofitException && ((RetrofitException) throwable).errorResponse != null) {
            String message = ((RetrofitException) throwable).errorResponse.getMessage();
            return message != null ? message : "";
        }
        return null;
    }
}
