/*
 * A vertical drop-down for picking one payment method. The constructor stacks a header TextView
 * above a row list that starts hidden. setPaymentMethods fills the list and makes the first pick.
 * Picks made by setPaymentMethods, setAutoSelect and onPaymentMethodClicked all go through select,
 * which keeps selectedType, the presenter, the header text and the OnMethodSelectedListener in
 * step. onSelectorClicked opens or closes the list. Row and header labels come from the injected
 * translator, so injection has to happen before any methods are set.
 */
package com.meldalio.oneapp.payment.components.paymentmethodselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;

import java.util.List;

import app.ui.AnalyticsEvent;
import app.ui.AutoSelectView;
import app.ui.EventTracker;
import app.ui.GooglePayContract;
import app.ui.PaymentCardView;
import app.ui.PaymentHostView;
import app.ui.PaymentMethodClickListener;
import app.ui.PaymentMethodSelectorPresenter;
import app.ui.PaymentMethodSelectorClickListener;
import app.ui.PaymentNavigator;
import app.ui.ResourceIds8;
import app.ui.Translator;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

import com.meldalio.oneapp.coreinterface.data.StreamData;

/**
 * A drop-down of payment methods: the header shows the method picked; a tap on it opens or closes
 * the list of methods, and a tap on a method picks it and closes the list.
 */
public class PaymentMethodSelectorView extends LinearLayout implements PaymentCardView {
    @Inject
    public PaymentNavigator mPaymentBuilder;
    @Inject
    public EventTracker mAnalyticsUtil;
    @Inject
    public Translator mLanguageService;
    protected final TextView mSelectedMethod;
    protected final LinearLayout mMethodList;
    /**
     * Null until the first select call. A later empty method list leaves the previous value in
     * place.
     */
    protected PaymentMethodType selectedType;
    protected String purpose;
    protected GooglePayContract.GooglePayView.FlowType flowType;
    protected int cardsNumber;
    protected Number amount;
    protected boolean canAddNewCard;
    protected AnalyticsEvent analyticsEvent;
    /**
     * Starts true. Together with setProgressBarVisibility it decides whether the header can be
     * tapped.
     */
    protected boolean changeable = true;
    protected OnMethodSelectedListener methodSelectedListener;
    protected AutoSelectView.ContinueEnabledListener continueEnabledListener;
    protected AutoSelectView.ContinueLoadingListener continueLoadingListener;
    protected AutoSelectView.AutoSelectListener autoSelectListener;
    protected CardChangeListener cardChangeListener;
    protected PaymentHostView paymentHostView;
    /**
     * May stay null, in which case select skips the presenter call.
     */
    protected PaymentMethodSelectorPresenter mPresenter;

    /** Told of the method the customer picked. */
    public interface OnMethodSelectedListener {
        void onMethodSelected(PaymentMethodType type);
    }

    public PaymentMethodSelectorView(Context context) {
        this(context, null);
    }

    /**
     * The method choice of a payment for the purpose in the flow given: the customer has that many
     * stored cards and may add one where canAddNewCard; the amount is what the payment comes to.
     */
    public PaymentMethodSelectorView(Context context, String purpose, GooglePayContract.GooglePayView.FlowType flowType, int cardsNumber,
                                     Number amount, boolean canAddNewCard, AnalyticsEvent analyticsEvent) {
        // The two-argument constructor builds the header and list first, so these fields are
        // filled only after the views exist.
        this(context, null);
        this.purpose = purpose;
        this.flowType = flowType;
        this.cardsNumber = cardsNumber;
        this.amount = amount;
        this.canAddNewCard = canAddNewCard;
        this.analyticsEvent = analyticsEvent;
    }

    public PaymentMethodSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSelectedMethod = new TextView(context);
        mSelectedMethod.setOnClickListener(new PaymentMethodSelectorClickListener(this));
        addView(mSelectedMethod);
        mMethodList = new LinearLayout(context);
        mMethodList.setOrientation(VERTICAL);
        // Hidden at start, so only the header shows until the list is opened.
        mMethodList.setVisibility(View.GONE);
        addView(mMethodList);
    }

    /**
     * The methods the customer may pick from, one row each; the first is picked.
     */
    public void setPaymentMethods(List<PaymentMethodType> types) {
        setPaymentMethods(types, null);
    }

    /**
     * As above, keeping the method given picked while it is among them.
     */
    public void setPaymentMethods(List<PaymentMethodType> types, PaymentMethodType picked) {
        // Rows are rebuilt from scratch, so calling this again replaces the list rather than
        // adding to it.
        mMethodList.removeAllViews();
        for (PaymentMethodType type : types) {
            TextView row = new TextView(getContext());
            row.setText(label(type));
            row.setOnClickListener(new PaymentMethodClickListener(this, type));
            mMethodList.addView(row);
        }
        // With types [BANK_CARD, GOOGLE_PAY] and picked VOUCHER, BANK_CARD is picked; with picked
        // GOOGLE_PAY, GOOGLE_PAY stays picked. An empty list picks nothing, and the header keeps
        // its old text.
        if (picked != null && types.contains(picked)) {
            select(picked);
        } else if (!types.isEmpty()) {
            select(types.get(0));
        }
    }

    public void setPresenter(PaymentMethodSelectorPresenter presenter) {
        mPresenter = presenter;
    }

    public void setProgressBarVisibility(boolean visible) {
        // The header can be tapped only when no progress is shown and the view is changeable; when
        // changeable is false, hiding the progress still leaves the header disabled.
        mSelectedMethod.setEnabled(!visible && changeable);
    }

    public PaymentMethodType getSelectedPaymentMethod() {
        return selectedType;
    }

    /**
     * The type is stored before the presenter and listener are told, so a listener that reads
     * getSelectedPaymentMethod sees the new value.
     */
    protected void select(PaymentMethodType type) {
        selectedType = type;
        if (mPresenter != null) {
            mPresenter.setPaymentMethodType(type);
        }
        mSelectedMethod.setText(label(type));
        if (methodSelectedListener != null) {
            methodSelectedListener.onMethodSelected(type);
        }
    }

    public void setOnMethodSelectedListener(OnMethodSelectedListener listener) {
        methodSelectedListener = listener;
    }

    public String getPurpose() {
        return purpose;
    }

    public GooglePayContract.GooglePayView.FlowType getFlowType() {
        return flowType;
    }

    @Override
    public void bindCards(PublishSubject<StreamData<Object>> cards) {
    }

    @Override
    public boolean isChangeable() {
        return changeable;
    }

    /** The list closed leaves the header only. */
    @Override
    public int getHeightDifference() {
        // The list's current height, which is how much taller the view is than the header alone.
        return mMethodList.getHeight();
    }

    @Override
    public void setOnPaymentCardChangeClickListener(CardChangeListener listener) {
        cardChangeListener = listener;
    }

    @Override
    public void setPaymentHostView(PaymentHostView hostView) {
        paymentHostView = hostView;
    }

    @Override
    public void setAutoSelect(String selected, String query) {
        // selected must be the exact name of a PaymentMethodType constant, because valueOf throws
        // IllegalArgumentException otherwise. A null selected leaves the pick unchanged, and query
        // plays no part.
        if (selected != null) {
            select(PaymentMethodType.valueOf(selected));
        }
    }

    @Override
    public void setAutoSelectCompleteListener(AutoSelectView.AutoSelectListener listener) {
        autoSelectListener = listener;
    }

    @Override
    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
        // Sets the header state directly, so this undoes a disable from setProgressBarVisibility
        // until that method is called again.
        mSelectedMethod.setEnabled(changeable);
    }

    @Override
    public void setOnContinueBtnEnabledStateChangeListener(AutoSelectView.ContinueEnabledListener listener) {
        continueEnabledListener = listener;
    }

    @Override
    public void setOnContinueBtnLoadingStateChangeListener(AutoSelectView.ContinueLoadingListener listener) {
        continueLoadingListener = listener;
    }

    protected String label(PaymentMethodType type) {
        // A null type throws NullPointerException at the switch. Types without a case show their
        // constant name, untranslated.
        switch (type) {
            case BANK_CARD:
                return mLanguageService.getTranslationString(ResourceIds8.StringIds.payment_method_bank_card);
            case TOKENIZED_CARD:
                return mLanguageService.getTranslationString(ResourceIds8.StringIds.payment_method_tokenized_card);
            case GOOGLE_PAY:
                return mLanguageService.getTranslationString(ResourceIds8.StringIds.payment_method_google_pay);
            case EPS:
                return mLanguageService.getTranslationString(ResourceIds8.StringIds.payment_method_eps);
            case PAY_BY_LINK:
                return mLanguageService.getTranslationString(ResourceIds8.StringIds.payment_method_pay_by_link);
            case BANK_ACCOUNT_TRANSFER:
                return mLanguageService.getTranslationString(ResourceIds8.StringIds.payment_method_bank_account_transfer);
            case VOUCHER:
                return mLanguageService.getTranslationString(ResourceIds8.StringIds.payment_method_voucher);
            default:
                return type.name();
        }
    }

    /** The header was tapped: the list opens or closes. */
    public static void onSelectorClicked(PaymentMethodSelectorView view) {
        // Flips between VISIBLE and GONE. Any state other than VISIBLE, INVISIBLE included, counts
        // as closed, so a tap opens the list.
        view.mMethodList.setVisibility(view.mMethodList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** A method was tapped: it is picked and the list closes. */
    public static void onPaymentMethodClicked(PaymentMethodSelectorView view, PaymentMethodType type) {
        // The method is picked before the list is hidden, so the listener runs while the list is
        // still open.
        view.select(type);
        view.mMethodList.setVisibility(View.GONE);
    }
}
