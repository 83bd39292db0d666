/*
 * Reuses the phone-number input view for a billing account number. It has plain text input with
 * its own hint and message, accepts any non-blank entry, and searches by the entry as typed rather
 * than in international phone form.
 */
package com.meldalio.oneapp.billing.components.EnterbillingaccountnumberView;

import android.content.Context;
import android.text.InputType;

import com.meldalio.oneapp.billing.components.EnterphonenumberView.EnterMobilePhoneNumberView;

import app.ui.FormFactory;
import app.ui.R;

/**
 * The billing account number whose bill the customer pays for someone else, typed in; any number
 * typed may be searched.
 */
public class EnterBillingAccountNumberView extends EnterMobilePhoneNumberView {

    public EnterBillingAccountNumberView(Context context, FormFactory.TextWatcherListener listener) {
        super(context, listener);
    }

    @Override
    public CharSequence getMessage() {
        return mLanguageService.getTranslationString(R.string.pay_for_other_account_message);
    }

    @Override
    protected int getHint() {
        return R.string.pay_for_other_account_hint;
    }

    @Override
    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    @Override
    protected boolean isAccepted(String value) {
        // Callers trim first, so an entry of only spaces is not accepted.
        return !value.isEmpty();
    }

    @Override
    protected String getSearchText() {
        // Trimmed the same way as the value isAccepted checks.
        return mInput.getText().toString().trim();
    }
}
