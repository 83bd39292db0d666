/*
 * Drives the Juvo loan selection screen. onCreate shows an inactive notice for a non-ACTIVE credit
 * result that has a reason, and starts the interactor only while no list is held. The interactor's
 * stream then calls showLoading, showMethods or hideLoadingIndicator. showMethods rebuilds every
 * row and applies preselection. selectMethod builds the detail and points text for a row, records
 * the selection and sends an analytics event. The payment button is enabled only while
 * selectedMethod is set.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import io.reactivex.schedulers.Schedulers;

public final class JuvoPresenterImpl extends BasePresenter3<JuvoContract.JuvoView, JuvoContract.JuvoRouter, JuvoContract.JuvoInteractor> implements JuvoContract.JuvoPresenter {
    /**
     * Null until a row is selected. Each showMethods resets it, and the payment button's enabled
     * state follows it.
     */
    protected JuvoPaymentMethod selectedMethod;
    /**
     * Null until the first showMethods. onCreate reads it to decide whether to start the
     * interactor, and selectMethod scans it, so it must be set before a selection.
     */
    protected List<JuvoPaymentMethod> methods;
    protected final Translator resources;
    protected final DateFormatUtil dateFormatter;
    protected EventTracker analytics;
    protected CryptoHelper userInfoProvider;

    public JuvoPresenterImpl(JuvoContract.JuvoView view, JuvoContract.JuvoRouter router, JuvoContract.JuvoInteractor interactor, Translator resources, DateFormatUtil dateFormatUtil, EventTracker analyticsUtil, CryptoHelper userInfoProvider) {
        super(view, router, interactor);
        this.resources = resources;
        this.dateFormatter = dateFormatUtil;
        this.analytics = analyticsUtil;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // A missing result or an ACTIVE one shows nothing, and so does a non-ACTIVE result whose
        // reason is null or empty.
        if (this.mView.getJuvoStatus() != null && !this.mView.getJuvoStatus().getStatus().equals(CreditCheckResult.CreditStatus.ACTIVE)) {
            String reason = this.mView.getJuvoStatus().getReason();
            if (reason != null && !reason.isEmpty()) {
                this.mView.showInactiveMessage();
            }
        }
        // A list that is already held is reused, so the interactor starts only while nothing has
        // been delivered.
        if (this.methods == null) {
            this.mInteractor.init();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mView.getPaymentButton().onEnabledChanged(this.selectedMethod != null);
    }

    @Override
    public final void showLoading() {
        this.mView.setProgressBarVisibility(true);
    }

    /**
     * Scans the list in order for methodId. If nothing matches, selectedMethod keeps its previous
     * value and the view is still told to highlight the id with null details and points. If
     * several methods share the id, each match sends its own event and the last one stays
     * selected.
     */
    @Override
    public final void selectMethod(String methodId) {
        String details = null;
        String points = null;
        for (int i = 0; i < this.methods.size(); i++) {
            JuvoPaymentMethod juvoPaymentMethod = this.methods.get(i);
            if (juvoPaymentMethod.getId().equals(methodId)) {
                this.selectedMethod = juvoPaymentMethod;
                // The detail template depends on which fields are set. Loan, fee and date use the
                // fee-and-payback format; loan and date use the payback format; loan and fee use
                // the service fee format; any other mix uses the loan-only format.
                if (juvoPaymentMethod.getLoan() != null && juvoPaymentMethod.getServiceFee() != null && juvoPaymentMethod.getPaybackUntil() != null) {
                    Object loan = AmountFormatter2.format(juvoPaymentMethod.getLoan());
                    Object serviceFee = AmountFormatter2.format(juvoPaymentMethod.getServiceFee());
                    DateTime paybackUntil = juvoPaymentMethod.getPaybackUntil();
                    // The date pattern is first looked up through the formatter's own translator
                    // by paybackDateFormatId, then applied to the payback date.
                    String paybackDate = this.dateFormatter.formatDate(this.dateFormatter.translator.getFormattedTranslation(ResourceIds8.StringIds.paybackDateFormatId), paybackUntil).toString();
                    details = this.resources.getFormattedTranslation(ResourceIds8.StringIds.juvoLoanFeePaybackFormat, loan, serviceFee, paybackDate).toString();
                } else if (juvoPaymentMethod.getLoan() != null && juvoPaymentMethod.getServiceFee() == null
                        && juvoPaymentMethod.getPaybackUntil() != null) {
                    Object loan = AmountFormatter2.format(juvoPaymentMethod.getLoan());
                    DateTime paybackUntil = juvoPaymentMethod.getPaybackUntil();
                    String paybackDate = this.dateFormatter.formatDate(this.dateFormatter.translator.getFormattedTranslation(ResourceIds8.StringIds.paybackDateFormatId), paybackUntil).toString();
                    details = this.resources.getFormattedTranslation(ResourceIds8.StringIds.juvoLoanPaybackFormat, loan, paybackDate).toString();
                } else {
                    details = juvoPaymentMethod.getLoan() != null && juvoPaymentMethod.getServiceFee() != null && juvoPaymentMethod.getPaybackUntil() == null
                            ? this.resources.getFormattedTranslation(ResourceIds8.StringIds.juvoLoanServiceFeeFormat, AmountFormatter2.format(juvoPaymentMethod.getLoan()), AmountFormatter2.format(juvoPaymentMethod.getServiceFee())).toString()
                            : this.resources.getFormattedTranslation(ResourceIds8.StringIds.juvoLoanFormat, AmountFormatter2.format(juvoPaymentMethod.getLoan())).toString();
                }
                // The points template takes a named argument map. Without points, the points text
                // stays null.
                AbstractMap<String, Object> map = new HashMap<>();
                map.put("points", juvoPaymentMethod.getPoints());
                points = juvoPaymentMethod.getPoints() == null ? null : this.resources.getFormattedTranslation(ResourceIds8.StringIds.juvoPointsFormat, map).toString();
                // Moves the view to the row's index, so a match at index 2 sets position 2.
                this.mView.setPosition(i);
                this.mView.getSelectionToggle().setChecked(true);
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
                CreditCheckResult juvoStatus = this.mView.getJuvoStatus();
                analyticsEvent.params.put("category", "Juvo");
                String amount = CryptoSafe.encryptSafe(this.userInfoProvider, this.mView.getMsisdn(), Boolean.TRUE);
                analyticsEvent.params.put("msisdn", amount);
                // Status and score are added only when a credit result exists, and the score only
                // when it is set. It is written as a float string, so 42 becomes "42.0".
                if (juvoStatus != null) {
                    amount = juvoStatus.getStatus().toString();
                    analyticsEvent.params.put("juvo_status", amount);
                }
                if (juvoStatus != null && juvoStatus.getCreditScore() != null) {
                    amount = Float.toString(juvoStatus.getCreditScore().floatValue());
                    analyticsEvent.params.put("juvo_points", amount);
                }
                // The loan is read without a null check, so the selected method must carry a loan.
                amount = juvoPaymentMethod.getLoan().getAmount().toString();
                analyticsEvent.params.put("selection_amount", amount);
                if (juvoPaymentMethod.getServiceFee() != null) {
                    amount = juvoPaymentMethod.getServiceFee().getAmount().toString();
                    analyticsEvent.params.put("selection_servicefee", amount);
                }
                if (juvoPaymentMethod.getPaybackUntil() != null) {
                    amount = juvoPaymentMethod.getPaybackUntil().toString();
                    analyticsEvent.params.put("selection_paydate", amount);
                }
                if (juvoPaymentMethod.getPoints() != null) {
                    amount = Float.toString(juvoPaymentMethod.getPoints().floatValue());
                    analyticsEvent.params.put("selection_extrapoints", amount);
                }
                this.analytics.submitRecord("Juvo", "juvo_amount_selected", analyticsEvent, 7);
            }
        }
        this.mView.highlightMethod(methodId, details, points);
        this.mView.getPaymentButton().onEnabledChanged(this.selectedMethod != null);
    }

    @Override
    public final void cleanup() {
        this.mInteractor.destroy();
    }

    @Override
    public final void detachView() {
        detachFromLifecycle();
        onDestroy();
    }

    /**
     * Replaces the list and clears the selection before any row is added, so preselection inside
     * the loop scans the new list. If several methods are preselected, the last one stays selected
     * and each sends an event. An empty list leaves no rows and a disabled button, but the opened
     * event is still sent.
     */
    @Override
    public final void showMethods(List<JuvoPaymentMethod> list) {
        this.methods = list;
        this.selectedMethod = null;
        this.mView.clearMethods();
        this.mView.setProgressBarVisibility(false);
        for (int i = 0; i < list.size(); i++) {
            JuvoPaymentMethod juvoPaymentMethod = list.get(i);
            AbstractMap<String, Object> map = new HashMap<>();
            map.put("points", juvoPaymentMethod.getPoints());
            this.mView.addMethod(juvoPaymentMethod.getId(), AmountFormatter2.format(juvoPaymentMethod.getLoan()).toString(),
                    juvoPaymentMethod.getPoints() == null ? null : this.resources.getFormattedTranslation(ResourceIds8.StringIds.juvoPointsLabel, map).toString(),
                    juvoPaymentMethod.getServiceFee() == null ? null
                    : this.resources.getFormattedTranslation(ResourceIds8.StringIds.serviceFeeFormat, AmountFormatter2.format(juvoPaymentMethod.getServiceFee()).toString()).toString(),
                    juvoPaymentMethod.getReason(), juvoPaymentMethod.isFulfilled(), i < list.size() - 1);
            if (juvoPaymentMethod.isPreselected()) {
                selectMethod(juvoPaymentMethod.getId());
            }
        }
        // destroy runs once the rows are built. Because methods is now set, onCreate will not call
        // init again.
        this.mInteractor.destroy();
        this.mView.getPaymentButton().onEnabledChanged(this.selectedMethod != null);
        CreditCheckResult juvoStatus = this.mView.getJuvoStatus();
        // The opened event carries the same category, MSISDN, status and score params as the
        // selection event, without the selection fields.
        AnalyticsEvent create = AnalyticsEvent.create();
        create.params.put("category", "Juvo");
        String obj = CryptoSafe.encryptSafe(this.userInfoProvider, this.mView.getMsisdn(), Boolean.TRUE);
        create.params.put("msisdn", obj);
        if (juvoStatus != null) {
            obj = juvoStatus.getStatus().toString();
            create.params.put("juvo_status", obj);
        }
        if (juvoStatus != null && juvoStatus.getCreditScore() != null) {
            obj = Float.toString(juvoStatus.getCreditScore().floatValue());
            create.params.put("juvo_points", obj);
        }
        this.analytics.submitRecord("Juvo", "juvo_loan_card_opened", create, 7);
    }

    @Override
    public final void hideLoadingIndicator() {
        // DataConsumer calls this on ERROR. It only unchecks the payback toggle and leaves the
        // progress bar untouched.
        this.mView.getPaybackToggle().setChecked(false);
    }

    @Override
    public final String getHeader() {
        // The title is the key the interactor passes to loadSummary and loadMethods.
        return this.mView.getTitle();
    }

    @Override
    public final JuvoPaymentMethod getSelectedMethod() {
        return this.selectedMethod;
    }

    @Override
    public final TypeTransformer<StreamData<List<JuvoPaymentMethod>>> getMethodsStream() {
        // Each call resets the factory before building a new transformer. The RefreshRunnable4
        // passed in calls the interactor's refresh.
        NetworkErrorComposerFactory.reset();
        Context viewContext = this.mView.getViewContext();
        return NetworkErrorComposerFactory.compose(viewContext, new RefreshRunnable4(this.mInteractor), Schedulers.io(), new ActionBehaviour("Action.ResetHost"));
    }
}
