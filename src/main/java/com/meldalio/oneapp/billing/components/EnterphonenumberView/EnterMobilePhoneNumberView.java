package com.meldalio.oneapp.billing.components.EnterphonenumberView;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ui.AnalyticsEvent;
import app.ui.BillingBuilder;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.FormFactory;
import app.ui.LanguageService;
import app.ui.Navigable;
import app.ui.PhoneNumberHelper;
import app.ui.R;

/**
 * The phone number whose bill the customer pays for someone else, typed in. The listener hears
 * whether the number typed may be searched; the screen's button then searches its bill (opens the
 * bill found, paid for someone else).
 */
public class EnterMobilePhoneNumberView extends LinearLayout {

    public PhoneNumberHelper mPhoneNumberTool;
    public EventTracker mAnalyticsUtil;
    public BillingBuilder mBillingBuilder;
    public LanguageService mLanguageService;

    protected final EditText mInput;
    protected final FormFactory.TextWatcherListener mListener;

    public EnterMobilePhoneNumberView(Context context, FormFactory.TextWatcherListener listener) {
        super(context);
        setOrientation(VERTICAL);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        mListener = listener;
        mInput = new EditText(context);
        mInput.setId(R.id.phone_number);
        mInput.setInputType(getInputType());
        mInput.setHint(mLanguageService.getTranslationString(getHint()));
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                mListener.onValueChanged(isAccepted(text.toString().trim()));
            }
        });
        addView(mInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mListener.onValueChanged(false);
    }

    /** What the screen says above the field. */
    public CharSequence getMessage() {
        return mLanguageService.getTranslationString(R.string.pay_for_other_phone_message);
    }

    protected int getHint() {
        return R.string.pay_for_other_phone_hint;
    }

    protected int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }

    /** A phone number (one that has an international form) may be searched. */
    protected boolean isAccepted(String value) {
        String number = value.isEmpty() ? null : mPhoneNumberTool.formatE164(value);
        return number != null && number.startsWith("+");
    }

    /** What the bill is searched by: the number in its international form. */
    protected String getSearchText() {
        return mPhoneNumberTool.formatE164(mInput.getText().toString().trim());
    }

    /** The bill of the value typed, found and opened to be paid for someone else. */
    public static void onMobilePhoneNumberClick(EnterMobilePhoneNumberView view) {
        String value = view.mInput.getText().toString().trim();
        if (!view.isAccepted(value)) {
            return;
        }
        view.mAnalyticsUtil.submit("pay_for_other_search", AnalyticsEvent.create());
        view.getContext().startActivity(view.mBillingBuilder.buildPaymentIntent(view.getContext(), null, null, view.getSearchText(), true, true));
    }

    public static void onPhoneNumberClick(EnterMobilePhoneNumberView view) {
        onMobilePhoneNumberClick(view);
    }
}
