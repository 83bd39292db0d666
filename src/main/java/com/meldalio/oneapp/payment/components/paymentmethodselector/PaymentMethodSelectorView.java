package com.meldalio.oneapp.payment.components.paymentmethodselector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;

import java.util.List;

import app.ui.EventTracker;
import app.ui.PaymentMethodClickListener;
import app.ui.PaymentMethodSelectorClickListener;
import app.ui.PaymentNavigator;
import app.ui.ResourceIds8;
import app.ui.Translator;

import javax.inject.Inject;

/**
 * A drop-down of payment methods: the header shows the method picked; a tap on it opens or closes
 * the list of methods, and a tap on a method picks it and closes the list.
 */
public class PaymentMethodSelectorView extends LinearLayout {
    @Inject
    public PaymentNavigator mPaymentBuilder;
    @Inject
    public EventTracker mAnalyticsUtil;
    @Inject
    public Translator mLanguageService;
    protected final TextView mSelectedMethod;
    protected final LinearLayout mMethodList;
    protected PaymentMethodType selectedType;

    public PaymentMethodSelectorView(Context context) {
        this(context, null);
    }

    public PaymentMethodSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSelectedMethod = new TextView(context);
        mSelectedMethod.setOnClickListener(new PaymentMethodSelectorClickListener(this));
        addView(mSelectedMethod);
        mMethodList = new LinearLayout(context);
        mMethodList.setOrientation(VERTICAL);
        mMethodList.setVisibility(View.GONE);
        addView(mMethodList);
    }

    /**
     * The methods the customer may pick from, one row each; the first is picked.
     */
    public void setPaymentMethods(List<PaymentMethodType> types) {
        mMethodList.removeAllViews();
        for (PaymentMethodType type : types) {
            TextView row = new TextView(getContext());
            row.setText(label(type));
            row.setOnClickListener(new PaymentMethodClickListener(this, type));
            mMethodList.addView(row);
        }
        if (!types.isEmpty()) {
            select(types.get(0));
        }
    }

    public PaymentMethodType getSelectedPaymentMethod() {
        return selectedType;
    }

    protected void select(PaymentMethodType type) {
        selectedType = type;
        mSelectedMethod.setText(label(type));
    }

    protected String label(PaymentMethodType type) {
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
        view.mMethodList.setVisibility(view.mMethodList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** A method was tapped: it is picked and the list closes. */
    public static void onPaymentMethodClicked(PaymentMethodSelectorView view, PaymentMethodType type) {
        view.select(type);
        view.mMethodList.setVisibility(View.GONE);
    }
}
