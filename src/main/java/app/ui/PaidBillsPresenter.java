/*
 * Runs the paid-bills screen: it decides from billing settings whether to show billing accounts or
 * months, asks the interactor to load them, and turns the results into view updates. It keeps a
 * loading state and republishes it through the notifier after every change. It is registered with
 * that notifier only while started or while its fragment is shown. Month and account clicks go
 * straight to the navigation.
 */
package app.ui;

import app.ui.PaidBillsContract.PaidBillsInteractor;
import app.ui.PaidBillsContract.PaidBillsNavigation;
import app.ui.PaidBillsContract.PaidBillsPresenterApi;
import app.ui.PaidBillsContract.PaidBillsView;

import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount;
import com.meldalio.oneapp.billing.data.entity.BillingMonth;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettings;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class PaidBillsPresenter extends BasePresenter3<PaidBillsView, PaidBillsNavigation, PaidBillsInteractor> implements PaidBillsPresenterApi, BillsHistoryContract {

    protected IBillingSettings settings;

    protected LanguageService languageService;

    protected DateFormatUtil dateFormatter;

    protected BillsStatusNotifier lifecycleBus;

    /**
     * Starts as LOADING, so observers see loading before the first result. showLoading,
     * hideLoading, showMonths and showAccounts each change it and then call notifyStateChanged.
     */
    protected LoadingState loadState = LoadingState.LOADING;

    public PaidBillsPresenter(PaidBillsView view, PaidBillsInteractor interactor, PaidBillsNavigation navigator, IBillingSettings settings, LanguageService lService, DateFormatUtil dateFormatter, BillsStatusNotifier lifecycleBus) {
        super(view, navigator, interactor);
        this.settings = settings;
        this.languageService = lService;
        this.dateFormatter = dateFormatter;
        this.lifecycleBus = lifecycleBus;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Same test as isGroupByAccountEnabled: either setting turns on the account view, and only
        // that view sets a title.
        boolean shouldGroupAccounts = settings.isEnablePaidBillGroupByBillingAccount() || settings.isEnableAllBillsGroupByBillingAccount();
        if (shouldGroupAccounts) {
            mView.setTitle(languageService.getTranslationString(AppResources.StringIds.billingAccountsTitle));
            mInteractor.loadAccounts();
        } else {
            mInteractor.loadMonths();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop. onFragmentShown and onFragmentHidden
        // do the same when the fragment's visibility changes without a start or stop.
        lifecycleBus.register(this);
    }

    @Override
    public void onStop() {
        lifecycleBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onFragmentShown() {
        lifecycleBus.register(this);
    }

    @Override
    public void onFragmentHidden() {
        lifecycleBus.unregister(this);
    }

    @Override
    public LoadingState getLoadState() {
        return loadState;
    }

    @Override
    public void reload() {
        // reload passes true to the interactor's refresh, while refresh uses its inherited
        // no-argument form.
        mInteractor.refresh(true);
    }

    @Override
    public void refresh() {
        mInteractor.refresh();
    }

    @Override
    public void showLoading() {
        // Content is cleared before progress is shown, so stale months or accounts do not stay on
        // screen during a reload.
        mView.clearContent();
        loadState = LoadingState.LOADING;
        lifecycleBus.notifyStateChanged();
        mView.showProgress();
    }

    @Override
    public void hideLoading() {
        mView.hideProgress();
        loadState = LoadingState.DONE;
        lifecycleBus.notifyStateChanged();
    }

    @Override
    public int getHistoricalMonthCount() {
        return settings.getHistoricalBillMonthItemsCount();
    }

    @Override
    public void onMonthClicked(BillingMonth month) {
        mRouter.onMonthClick(month);
    }

    @Override
    public void onAccountClicked(BillingAccountsAndAmount account) {
        mRouter.onAccountClick(account);
    }

    @Override
    public boolean isGroupByAccountEnabled() {
        return settings.isEnablePaidBillGroupByBillingAccount() || settings.isEnableAllBillsGroupByBillingAccount();
    }

    @Override
    public boolean isAllBillsGroupByAccount() {
        return settings.isEnableAllBillsGroupByBillingAccount();
    }

    @Override
    public void showMonths(List<BillingMonth> months) {
        // A null or empty list shows the empty state instead of an empty list, and loading is
        // still marked done.
        if (months == null || months.isEmpty()) {
            mView.showEmptyState();
            loadState = LoadingState.DONE;
            lifecycleBus.notifyStateChanged();
            return;
        }

        List<Pair<String, BillingMonth>> monthsShort = new ArrayList<>();
        // BillingMonth.month is passed straight to Joda as the month of year, so it must be 1 to
        // 12. For example, month 4 gives day 1 of April at 00:00 in the default zone, and an
        // out-of-range month makes the DateTime constructor throw.
        for (BillingMonth month : months) {
            // Formats the first day of the month with the abbreviated month pattern
            DateTime date = new DateTime(month.year, month.month, 1, 0, 0, 0);
            int key = AppResources.StringIds.abbreviatedMonthPattern;
            // The pattern comes from the formatter's own language service rather than this
            // presenter's, and the formatted result is turned into a String for the label.
            String abbreviatedMonth = dateFormatter.formatDate(dateFormatter.languageService.getTranslationString(key), date).toString();

            monthsShort.add(new Pair<>(abbreviatedMonth, month));
        }

        // Pairs keep the source order, so each label stays with its month.
        mView.setMonths(monthsShort);
        loadState = LoadingState.DONE;
        lifecycleBus.notifyStateChanged();
    }

    @Override
    public void showAccounts(List<BillingAccountsAndAmount> accountsAndAmounts) {
        // Same empty handling as showMonths: null or empty shows the empty state and still marks
        // loading done.
        if (accountsAndAmounts == null || accountsAndAmounts.isEmpty()) {
            mView.showEmptyState();
            loadState = LoadingState.DONE;
            lifecycleBus.notifyStateChanged();
            return;
        }

        mView.setBillingAccounts(accountsAndAmounts);
        loadState = LoadingState.DONE;
        lifecycleBus.notifyStateChanged();
    }

    @Override
    public String getErrorMessage(Throwable throwable) {
        // Returns the API error's message, "" when that message is null or empty, or null for any
        // other throwable or a missing apiError.
        if (throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            if (retrofitException.apiError != null) {
                String message = retrofitException.apiError.getMessage();
                if (message == null || message.isEmpty()) {
                    return "";
                }

                return retrofitException.apiError.getMessage();
            }
        }
        return null;
    }
}
