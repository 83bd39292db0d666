/*
 * Provides a voucher code field, a redeem button and one message line, as the view side of a
 * voucher presenter. The redeem button calls the presenter with the phone number given at
 * construction. Through the contract, the presenter reads the code with getVoucherCode and reports
 * back through showVoucherError, showVoucherTopUp and showProgress. setPresenter must run before
 * the button is tapped and after mLanguageService is set, since it also fills the hint and button
 * text.
 */
package com.meldalio.oneapp.payment.components.selectamount.element;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.DateFormatUtil;
import app.ui.PaymentAttacher;
import app.ui.R;
import app.ui.Translator;
import app.ui.VoucherContract;

/**
 * The voucher entry of the amount picker (when the configuration offers vouchers): the customer
 * types a voucher's code and redeems it; the number is topped up by the voucher's value.
 */
public class VoucherListItem extends LinearLayout implements VoucherContract.View {
    public Translator mLanguageService;
    public DateFormatUtil mDateFormatUtil;
    public PaymentAttacher mPaymentBuilder;

    protected VoucherContract.Presenter mPresenter;
    protected final String mPhoneNumber;
    protected final EditText mCode;
    protected final TextView mMessage;
    protected final View mRedeem;

    public VoucherListItem(Context context, String phoneNumber) {
        super(context);
        mPhoneNumber = phoneNumber;
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_voucher, this);
        mCode = findViewById(R.id.voucher_code);
        mMessage = findViewById(R.id.error_message);
        mRedeem = findViewById(R.id.redeem_button);
        // Only the phone number, fixed at construction, is passed; the code is not.
        mRedeem.setOnClickListener(v -> mPresenter.redeem(mPhoneNumber));
    }

    public void setPresenter(VoucherContract.Presenter presenter) {
        mPresenter = presenter;
        mCode.setHint(mLanguageService.getTranslationString(R.string.voucher_code_hint));
        ((TextView) mRedeem).setText(mLanguageService.getTranslationString(R.string.voucher_redeem));
    }

    @Override
    public String getVoucherCode() {
        return mCode.getText().toString();
    }

    @Override
    public void showVoucherError(CharSequence message) {
        mMessage.setVisibility(VISIBLE);
        mMessage.setText(message);
    }

    @Override
    public void showVoucherTopUp(CharSequence value, String message) {
        // Clears the field once a redemption is shown. Success reuses the error line, and a null
        // message is formatted as an empty string.
        mCode.setText(null);
        mMessage.setVisibility(VISIBLE);
        mMessage.setText(mLanguageService.getFormattedTranslation(R.string.voucher_redeemed, value, message != null ? message : ""));
    }

    @Override
    public void showProgress(boolean inProgress) {
        // Only the button is disabled while in progress; the code field stays editable.
        mRedeem.setEnabled(!inProgress);
    }
}
