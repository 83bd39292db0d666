/*
 * Shows a pay-by-link card where the user types an email address, then collapses it to a one-line
 * summary of the chosen address with an optional change action. The payment type given at
 * construction picks the description text. Construction also wires injection, attaches the card to
 * the payment navigator and records its full height. A presenter must be set through setPresenter
 * before bindToLifecycle, getData or refresh, which all forward to it. The host toggles between
 * showEmailInput and showSelectedEmail, and reads getHeightDifference to learn how much the card
 * shrank.
 */
package com.meldalio.oneapp.payment.components.paybylinkemailcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.subjects.PublishSubject;
import app.ui.AutoSelectView;
import app.ui.ChangeClickListener;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.Configurable;
import app.ui.EmailEntryView;
import io.reactivex.Observable;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.PayByLinkContract;
import app.ui.PaymentAttacher;
import app.ui.PaymentCardView;
import app.ui.PaymentHostView;
import app.ui.PaymentNavigator;
import app.ui.ResourceIds8;
import app.ui.Translator;

public class PayByLinkEmailCardView extends FrameLayout implements PayByLinkContract.PayByLinkView, EmailEntryView, PaymentCardView {
    @Injected
    public PaymentNavigator mPaymentBuilder;
    @Injected
    public Translator mLanguageService;
    @BindView(ResourceIds8.ViewIds.email_field_container)
    View mEmailFieldCnt;
    @BindView(ResourceIds8.ViewIds.email_field)
    AppEditText mEmailField;
    @BindView(ResourceIds8.ViewIds.selected_email_field)
    TextView mSelectedEmailField;
    @BindView(ResourceIds8.ViewIds.change_action)
    TextView mChangeAction;
    @BindView(ResourceIds8.ViewIds.description)
    TextView mDescription;
    /**
     * Set only by setPresenter and null until then.
     */
    protected PayByLinkContract.PayByLinkPresenter presenter;
    /**
     * Height measured at construction, paired with compactHeight, which is measured after
     * switching to the summary and stays 0 until showSelectedEmail first runs.
     */
    protected int fullHeight = 0;
    protected int compactHeight = 0;
    /**
     * Stored and returned by getOnContinueBtnEnabledListener; this class never calls it itself.
     */
    protected AutoSelectView.ContinueEnabledListener onContinueBtnEnabledListener;
    protected boolean selected = false;
    /**
     * Null for the two XML constructors, which gives the default description.
     */
    private String paymentType;
    private PaymentCardView.CardChangeListener paymentCardChangeListener;
    /**
     * Read only in showSelectedEmail, so a change takes effect on the next call there.
     */
    private boolean changeable = true;

    public PayByLinkEmailCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public PayByLinkEmailCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public PayByLinkEmailCardView(Context context, String paymentType) {
        super(context);
        // Must be stored before init, because init reads it to choose the description.
        this.paymentType = paymentType;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(ResourceIds8.LayoutIds.view_pay_by_link_email_card, this, true);
        // Bind and inject come before attach and updateDescription, which need mPaymentBuilder,
        // mLanguageService and mDescription.
        ButterKnife.bind(this);
        ((Configurable) ComponentProvider.getComponent()).inject(this);
        ((PaymentAttacher) this.mPaymentBuilder).attach(this);
        updateDescription();
        mChangeAction.setOnClickListener(new ChangeClickListener(this));
        measure(0, 0); // measure unconstrained to read the full height
        fullHeight = getMeasuredHeight();
    }

    private void updateDescription() {
        // Matching is exact and case-sensitive. Combined types must arrive comma-joined in this
        // order, so "recurringPayment,upfrontPayment" or a null type falls through to the default
        // text.
        if ("billPayment".equals(paymentType)) {
            mDescription.setText(mLanguageService.getTranslationString(ResourceIds8.StringIds.pay_by_link_description_bill_payment));
        } else if ("upfrontPayment,recurringPayment".equals(paymentType)) {
            mDescription.setText(mLanguageService.getTranslationString(ResourceIds8.StringIds.pay_by_link_description_upfront_recurring));
        } else if ("productRemainingInstallments".equals(paymentType)) {
            mDescription.setText(mLanguageService.getTranslationString(ResourceIds8.StringIds.pay_by_link_description_remaining_installments));
        } else if ("subscriptionUpfrontPayment,recurringPayment".equals(paymentType)) {
            mDescription.setText(mLanguageService.getTranslationString(ResourceIds8.StringIds.pay_by_link_description_subscription_upfront_recurring));
        } else {
            mDescription.setText(mLanguageService.getTranslationString(ResourceIds8.StringIds.pay_by_link_description_default));
        }
    }

    @Override
    public void setPresenter(PayByLinkContract.PayByLinkPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> observable) {
        // Forwards to the presenter, so setPresenter must have been called or this throws a
        // NullPointerException.
        this.presenter.bindToLifecycle(observable);
    }

    @Override
    public final void showSelectedEmail() {
        selected = true;
        mEmailFieldCnt.setVisibility(GONE);
        // The change action appears only if the card is changeable at this moment.
        mChangeAction.setVisibility(changeable ? VISIBLE : GONE);
        // The summary text is the translated template filled with the current contents of the
        // email field.
        mSelectedEmailField.setText(mLanguageService.getFormattedTranslation(ResourceIds8.StringIds.pay_by_link_selected_email, mEmailField.getInputText()));
        mSelectedEmailField.setVisibility(VISIBLE);
        measure(0, 0); // measure unconstrained to read the compact height
        compactHeight = getMeasuredHeight();
    }

    @Override
    public final void showEmailInput() {
        selected = false;
        mEmailFieldCnt.setVisibility(VISIBLE);
        // The input form never shows the change action, and no remeasure happens here, so
        // compactHeight keeps its last value.
        mChangeAction.setVisibility(GONE);
        mSelectedEmailField.setVisibility(GONE);
    }

    @Override
    public void setOnContinueBtnEnabledStateChangeListener(AutoSelectView.ContinueEnabledListener continueEnabledListener) {
        this.onContinueBtnEnabledListener = continueEnabledListener;
    }

    @Override
    public void setOnPaymentCardChangeClickListener(PaymentCardView.CardChangeListener cardChangeListener) {
        this.paymentCardChangeListener = cardChangeListener;
    }

    @Override
    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    @Override
    public final boolean isChangeable() {
        return this.changeable;
    }

    @Override
    public final boolean isEmailSelected() {
        return this.selected;
    }

    @Override
    public final AutoSelectView.ContinueEnabledListener getOnContinueBtnEnabledListener() {
        return this.onContinueBtnEnabledListener;
    }

    @Override
    public final Object getData() {
        // Payment data comes from the presenter, not from the view's fields.
        return this.presenter.getPaymentData();
    }

    @Override
    public final int getHeightDifference() {
        // For example, fullHeight 300 and compactHeight 180 give 120. Before the first
        // showSelectedEmail, compactHeight is 0, so the whole height is returned.
        return this.fullHeight - this.compactHeight;
    }

    @Override
    public final void refresh() {
        this.presenter.refresh();
    }

    @Override
    public void setEmail(String email) {
        // Fills the input field only; the summary text is built from it on the next
        // showSelectedEmail.
        this.mEmailField.setText(email);
    }

    @Override
    public final CharacteristicValue2 getEmailInputView() {
        return this.mEmailField;
    }

    /**
     * Static helper that takes the card explicitly and does nothing when no CardChangeListener has
     * been registered.
     */
    public static void notifyPaymentCardChange(PayByLinkEmailCardView payByLinkEmailCardView) {
        if (payByLinkEmailCardView.paymentCardChangeListener != null) {
            payByLinkEmailCardView.paymentCardChangeListener.onPaymentCardChangeClick(payByLinkEmailCardView);
        }
    }

    @Override
    public final int getHostIndex() {
        // Fixed index 0 for every instance.
        return 0;
    }

    @Override
    public final void onResult(Object obj) {
    }

    @Override
    public final void bindCards(PublishSubject<StreamData<Object>> appVisibilityObservable) {
    }

    @Override
    public void setAutoSelectCompleteListener(AutoSelectView.AutoSelectListener autoSelectListener) {
    }

    @Override
    public void setAutoSelect(String selected, String query) {
    }

    @Override
    public void setPaymentHostView(PaymentHostView paymentHostView) {
    }

    @Override
    public void setOnContinueBtnLoadingStateChangeListener(AutoSelectView.ContinueLoadingListener continueLoadingListener) {
    }
}
