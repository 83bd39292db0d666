/*
 * Presents the top-up payment methods list and tracks which method is selected. Methods arrive
 * through showMethods, or through showMethodsWithSettings with a credit check result, which first
 * sets up the views reached through getJuvoView and getJuvoListView. showMethods then adds a
 * voucher entry, fills one row per method, applies preselection and auto-selection, and records
 * the choice in selectedPaymentMethod. Selection changes go through selectMethod, which also
 * refreshes the continue-button state. The stored juvoLoan result, once ACTIVE, steers
 * preselection, hideProgress and isMethodSelected.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.schedulers.Schedulers;

public final class TopUpPaymentPresenter extends BasePresenter3<PaymentMethodsContract.PaymentMethodsView, PaymentMethodsContract.PaymentMethodsCallbacks, PaymentMethodsContract.PresenterBinding>
        implements PaymentMethodsContract.PaymentMethodsPresenter {

    protected final DateFormatUtil dateFormatUtil;
    protected IServiceCmsSettings serviceCmsSettings;
    protected Translator languageService;
    /**
     * Last list handed to showMethods, or the list created there; null until then. onCreate uses
     * that null to decide whether to load, and selectMethod searches this list.
     */
    protected List<TopUpPaymentMethod> paymentMethods;
    /**
     * Current choice. selectMethod and the auto-select path set it, reload clears it, and a new
     * showMethods call does not reset it.
     */
    protected TopUpPaymentMethod selectedPaymentMethod;
    protected IPaymentSettings paymentSettings;
    /**
     * Credit check result stored by showMethodsWithSettings, null when none was given; only an
     * ACTIVE status changes behaviour in this class.
     */
    protected CreditCheckResult juvoLoan;
    protected ProfileRepository juvoSettings;
    protected AmountLimits amountLimits;
    protected ILoyaltyCmsSettingsProvider loyaltySettingsProvider;

    public TopUpPaymentPresenter(PaymentMethodsContract.PaymentMethodsView view, PaymentMethodsContract.PresenterBinding interactor,
                          PaymentMethodsContract.PaymentMethodsCallbacks callbacks,
                          Translator languageService, DateFormatUtil dateFormatUtil,
                          IPaymentSettings paymentSettings, IServiceCmsSettings serviceCmsSettings,
                          ProfileRepository juvoSettings, AmountLimits amountLimits,
                          ILoyaltyCmsSettingsProvider loyaltySettingsProvider) {
        // paymentMethods, selectedPaymentMethod and juvoLoan are not set here and start null.
        super(view, callbacks, interactor);
        this.languageService = languageService;
        this.dateFormatUtil = dateFormatUtil;
        this.paymentSettings = paymentSettings;
        this.serviceCmsSettings = serviceCmsSettings;
        this.juvoSettings = juvoSettings;
        this.amountLimits = amountLimits;
        this.loyaltySettingsProvider = loyaltySettingsProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Asks the interactor to load only when no list is held yet, so a list already shown is
        // not fetched again.
        if (paymentMethods == null) {
            mInteractor.init();
        }
    }

    @Override
    public void showMethods(List<TopUpPaymentMethod> payMethods) {
        paymentMethods = payMethods;
        mView.scrollToTop();
        mView.setProgressBarVisibility(false);
        // The voucher entry exists only while the payment settings enable vouchers, and it carries
        // the id VOUCHER.
        TopUpPaymentMethod voucher = paymentSettings.getTopupPaymentMethods().isVoucherEnabled()
                ? new TopUpPaymentMethod("VOUCHER") : null;

        // the voucher entry is put first when vouchers are enabled and the list lacks one
        if (voucher != null) {
            boolean voucherExistsInList = false;
            if (payMethods != null) {
                for (TopUpPaymentMethod method : payMethods) {
                    // Ids are compared with equals on each method's id, so every method in the
                    // list needs a non-null id.
                    if (method.getId().equals("VOUCHER")) {
                        voucherExistsInList = true;
                        break;
                    }
                }
            }
            if (!voucherExistsInList) {
                // A null list is replaced by a new one. The field is updated too because
                // selectMethod searches paymentMethods, not this parameter.
                if (payMethods == null) {
                    payMethods = new ArrayList<>();
                    paymentMethods = payMethods;
                }
                payMethods.add(0, paymentSettings.getTopupPaymentMethods().isVoucherEnabled()
                        ? new TopUpPaymentMethod("VOUCHER") : null);
            }
        }
        mView.notifyDataChanged();

        for (int position = 0; position < payMethods.size(); position++) {
            TopUpPaymentMethod form = payMethods.get(position);

            if (form.isVoucher()) {
                // The voucher row enables the list unless it is the last row. With three rows and
                // the voucher at 0, 0 < 2 enables it; a voucher alone gives 0 < 0 and disables it.
                mView.setListEnabled(position < payMethods.size() - 1);
            } else {
                String priceText = AmountFormatter.format(form.getPrice()).toString();
                String receivedLabel = form.getPriceReceivedLabel();
                // Bare formatted period and end date. Either is null when the method lacks that
                // value, or, for the period, when it has no type.
                String validityText = form.getValidity() != null && formatValidity(form.getValidity()) != null ? formatValidity(form.getValidity()) : null;
                String untilText = form.getValidUntil() == null ? null : dateFormatUtil.format(dateFormatUtil.translator.getTranslationString(ResourceIds.StringIds.VALID_UNTIL_FORMAT), form.getValidUntil()).toString();
                String validityString;

                // The summary template depends on which texts exist. Both use
                // RECEIVED_WITH_VALIDITY_AND_UNTIL, exactly one uses RECEIVED_WITH_ONE_DATE with
                // that text, and neither uses RECEIVED_ONLY. For example, only a 30-day period
                // gives the one-date template filled with the received label and the formatted 30
                // days.
                if (validityText != null && untilText != null) {
                    validityString = languageService.getFormattedTranslation(ResourceIds.StringIds.RECEIVED_WITH_VALIDITY_AND_UNTIL, receivedLabel, validityText, untilText).toString();
                } else if (validityText == null && untilText != null) {
                    validityString = languageService.getFormattedTranslation(ResourceIds.StringIds.RECEIVED_WITH_ONE_DATE, receivedLabel, untilText).toString();
                } else if (validityText != null) {
                    validityString = languageService.getFormattedTranslation(ResourceIds.StringIds.RECEIVED_WITH_ONE_DATE, receivedLabel, validityText).toString();
                } else {
                    validityString = languageService.getFormattedTranslation(ResourceIds.StringIds.RECEIVED_ONLY, receivedLabel).toString();
                }
                // The bare texts are now replaced by their labelled forms for the separate detail
                // fields; validityString above was built from the bare texts, so this order
                // matters.
                validityText = form.getValidity() != null && formatValidity(form.getValidity()) != null ? languageService.getFormattedTranslation(ResourceIds.StringIds.VALIDITY_LABEL, formatValidity(form.getValidity())).toString() : null;
                untilText = form.getValidUntil() == null ? null : (String) languageService.getFormattedTranslation(ResourceIds.StringIds.VALID_UNTIL_LABEL, dateFormatUtil.format(dateFormatUtil.translator.getTranslationString(ResourceIds.StringIds.VALID_UNTIL_FORMAT), form.getValidUntil()));
                // The price text fills two arguments, and the last argument is true for every row
                // except the last one.
                mView.showPaymentDetails(
                        form.getId(),
                        priceText,
                        validityString,
                        priceText,
                        receivedLabel,
                        validityText,
                        untilText,
                        form.getDescription(), position < (payMethods.size() - 1)
                );
            }
            // an active, preselected Juvo loan takes precedence over the method's own preselection
            if ((paymentSettings.isJuvoLoanPreselected()
                    && (serviceCmsSettings.isEnableJuvo() && mView.getSelectedLabel() != null && isJuvoEnabledFor(mView.getSelectedLabel()))
                    && juvoLoan != null && juvoLoan.getStatus() == CreditCheckResult.CreditStatus.ACTIVE)
                    || !form.isPreselected()) {
                // Skipped rows leave the current selection as it is; rows that get past the check
                // reach selectMethod in list order.
                continue;
            }
            // When several methods are preselected, each is selected in turn, so the last one ends
            // up as the selection.
            selectMethod(form.getId());
        }

        // Fallback that selects a voucher heading the list when nothing is selected; a selection
        // kept from an earlier call also blocks it.
        if (selectedPaymentMethod == null && payMethods.size() > 0 && payMethods.get(0).isVoucher()) {
            selectMethod(payMethods.get(0).getId());
        }

        mView.setEmptyMessageVisibility(payMethods.isEmpty());
        mView.setMaxHeight();

        // An auto-select pair tagged AutoSelectOn.LabelAmount selects the first method whose price
        // value equals the number in its second field. For example, "10" parses to 10.0 and picks
        // the first method whose price value equals that.
        Pair<String, String> paymentSelection = mView.getTitlePair();
        if (paymentSelection != null) {
            boolean preSelected = false;
            if ("AutoSelectOn.LabelAmount".equals(paymentSelection.first)) {
                for (int i = 0; i < paymentMethods.size(); i++) {
                    Price price = paymentMethods.get(i).getPrice();
                    if (price != null) {
                        Money money = price.toMoney();
                        if (money != null) {
                            // The text is parsed inside the loop, so a non-numeric value is logged
                            // once for each method that has money, and nothing is selected.
                            try {
                                if (money.getValue().equals(Double.valueOf(paymentSelection.second))) {
                                    selectMethod(paymentMethods.get(i).getId());
                                    // selectMethod has already set this on an id match; assigning
                                    // here pins the exact element found by price.
                                    selectedPaymentMethod = paymentMethods.get(i);
                                    preSelected = true;
                                    break;
                                }
                            } catch (NumberFormatException ex) {
                                ErrorLogger.logError(ex);
                            }
                        }
                    }
                }
            }
            // Reported whenever a pair exists, with false when the tag differs or no price
            // matched.
            mView.getJuvoViewState().onAutoSelectChanged(preSelected);
        }
    }

    @Override
    public TopUpPaymentMethod getSelectedMethod() {
        return this.selectedPaymentMethod;
    }

    @Override
    public void selectMethod(String id) {
        // The label is set even when no method has this id; in that case selectedPaymentMethod
        // keeps its previous value. With duplicate ids, the last match wins for both the selection
        // and the position.
        mView.setLabel(id);

        for (int i = 0; i < paymentMethods.size(); i++) {
            TopUpPaymentMethod form = paymentMethods.get(i);
            if (form.getId().equals(id)) {
                selectedPaymentMethod = form;
                mView.setPosition(i);
            }
        }
        // Choosing the voucher leaves the continue-button state unchanged.
        if (!"VOUCHER".equals(id)) {
            updateContinueButton();
        }
    }

    @Override
    public void clearSelection() {
        updateContinueButton();
    }

    private void updateContinueButton() {
        // The continue button is enabled while a method is selected or while the view reports that
        // it is loading.
        mView.getSecondaryState().onContinueEnabledChanged(selectedPaymentMethod != null || mView.isLoading());
    }

    @Override
    public void reload() {
        // Clears only the selection; the stored list and juvoLoan remain.
        this.selectedPaymentMethod = null;
    }

    @Override
    public void showMethodsWithSettings(List<TopUpPaymentMethod> payMethods, CreditCheckResult settings) {
        // Stored first so that showMethods, called last, sees the result when it decides on
        // preselection.
        this.juvoLoan = settings;
        if (settings != null) {
            // True only for a non-null, non-empty list, and passed to setAlwaysVisible.
            boolean juvoActive = payMethods != null && payMethods.size() > 0;
            mView.setJuvoVisibility(true);
            mView.hideContent();
            mView.setAlwaysVisible(juvoActive);
            // Both listeners are built around this presenter.
            mView.setJuvoSelectionListener(new PaymentMethodsViewCallbackOne(this));
            mView.setJuvoMethodLoadedListener(new PaymentMethodsViewCallbackTwo(this));
            mView.getJuvoListView().update();

            if (juvoLoan.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE))
                mView.getJuvoView().update();

            // An ACTIVE loan is marked as selected in the view unless the view already shows it
            // selected.
            if (!mView.isJuvoSelected() && juvoLoan.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE))
                mView.setJuvoSelection(true);
        }

        showMethods(payMethods);
    }

    @Override
    public CreditCheckResult getSelectedSettings() {
        return juvoLoan;
    }

    @Override
    public void showLoading() {
        mView.setProgressBarVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateContinueButton();
    }

    @Override
    public void hideProgress() {
        // Only an ACTIVE juvoLoan changes anything: the loan entry is selected and the continue
        // button is refreshed. Otherwise the call does nothing.
        if (juvoLoan != null && juvoLoan.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE)) {
            mView.setJuvoSelection(true);
            updateContinueButton();
        }
    }

    @Override
    public TypeTransformer<StreamData<List<TopUpPaymentMethod>>> getMethodsStream() {
        // Resets the factory before composing a transformer from the view context, a
        // RefreshRunnable over the interactor, the RxJava io scheduler and an ActionBehaviour.
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.compose(
                mView.getViewContext(), new RefreshRunnable(mInteractor), Schedulers.io(),
                new ActionBehaviour("Action.ResetHost"));
    }

    @Override
    public TypeTransformer<StreamData<Pair<StreamData<List<TopUpPaymentMethod>>, StreamData<CreditCheckResult>>>> getCombinedStream() {
        // Same reset and composition as getMethodsStream, typed for the pair of the methods stream
        // and the credit check stream.
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.compose(
                mView.getViewContext(), new RefreshRunnable(mInteractor), Schedulers.io(),
                new ActionBehaviour("Action.ResetHost"));
    }

    @Override
    public void onDestroyed() {
        // Detaches from the lifecycle before onDestroy runs.
        detachFromLifecycle();
        onDestroy();
    }

    @Override
    public String getSelectedId() {
        return mView.getSelectedLabel();
    }

    @Override
    public boolean hasSettings() {
        // True only when the service settings enable it and the view's selected label is one of
        // the profile's asset ids.
        return serviceCmsSettings.isEnableJuvo() && isJuvoEnabledFor(mView.getSelectedLabel());
    }

    @Override
    public boolean isMethodSelected() {
        // True only when a juvoLoan is stored and its status is ACTIVE.
        if (juvoLoan == null)
            return false;
        else
            return juvoLoan.getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE);
    }

    /**
     * Turns a period into text by its unit. The amount goes into a one-entry map keyed by the unit
     * name, and that map fills the unit's string. For example, DAY with period 7 gives {days=7}
     * formatted with UNIT_DAYS. A null type returns null, which showMethods treats as having no
     * validity.
     */
    private String formatValidity(ValidityPeriod period) {
        String timeUnit;
        if (period.getType() == null)
            return null;
        Map<String, Object> formatParams = new HashMap<>();

        switch (period.getType()) {
            case SEC:
                timeUnit = "seconds";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(ResourceIds.StringIds.UNIT_SECONDS, formatParams).toString();
            case MIN:
                timeUnit = "minutes";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(ResourceIds.StringIds.UNIT_MINUTES, formatParams).toString();
            case HOUR:
                timeUnit = "hours";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(ResourceIds.StringIds.UNIT_HOURS, formatParams).toString();
            case DAY:
                timeUnit = "days";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(ResourceIds.StringIds.UNIT_DAYS, formatParams).toString();
            case WEEK:
                timeUnit = "weeks";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(ResourceIds.StringIds.UNIT_WEEKS, formatParams).toString();
            case MONTH:
                timeUnit = "months";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(ResourceIds.StringIds.UNIT_MONTHS, formatParams).toString();
            case YEAR:
                timeUnit = "years";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(ResourceIds.StringIds.UNIT_YEARS, formatParams).toString();
            default:
                timeUnit = "";
                formatParams.put(timeUnit, period.getTimePeriod());
                return languageService.getFormattedTranslation(0, formatParams).toString();
        }
    }

    private boolean isJuvoEnabledFor(String id) {
        // Linear scan of the profile's asset ids; a null or empty list gives false. id must be
        // non-null whenever the list has entries, since equals is called on it.
        List<String> assetIds = juvoSettings.getAssetIds();

        if (assetIds != null && !assetIds.isEmpty()) {
            for (String assetId : assetIds) {
                if (id.equals(assetId)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean isSelectionAllowed() {
        // Delegates to whether the loyalty CMS settings are enabled.
        return loyaltySettingsProvider.getLoyaltyCmsSettings().isEnabled();
    }

    @Override
    public void onMethodSelectionChanged() {
        // While vouchers stay enabled, a selected voucher is swapped for a new VOUCHER instance,
        // which is not the element held in paymentMethods. With vouchers disabled, the old
        // selection is kept.
        if (selectedPaymentMethod != null && selectedPaymentMethod.isVoucher()) {
            TopUpPaymentMethod voucher = paymentSettings.getTopupPaymentMethods().isVoucherEnabled()
                    ? new TopUpPaymentMethod("VOUCHER") : null;
            if (voucher != null) {
                voucher = paymentSettings.getTopupPaymentMethods().isVoucherEnabled()
                        ? new TopUpPaymentMethod("VOUCHER") : null;
                selectedPaymentMethod = voucher;
            }
        }
    }

    @Override
    public void refreshView() {
        // Destroys the interactor; neither the list nor the selection is cleared here.
        mInteractor.destroy();
    }
}
