/*
 * Shows a bottom-sheet screen where the user types a one-time code for a product's phone number,
 * and passes submit and resend requests on to a presenter. onViewCreated reads the serialized
 * product from the fragment arguments to fill the message chip and title. It also attaches an
 * OtpTextWatcher and a resend click listener that both hold this fragment, and caps the input
 * length. A nested watcher rewrites a characters-left label after each edit, sharing maxLength
 * with the final length filter. The presenter, built in initPresenter, works the screen through
 * the contract methods: clearing or filling the field, toggling buttons and swapping the top
 * bottom sheet.
 */
package com.meldalio.oneapp.service.components.calllist.verifyotp;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.ui.AppResources;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.CharacteristicValue2;
import javax.inject.Inject;
import app.ui.LanguageService;
import app.ui.OtpTextWatcher;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponent;
import app.ui.ScreenFactory2;
import app.ui.ActionButton;
import app.ui.VerifyOtpClickListener;
import app.ui.VerifyOtpContract;

public class VerifyOtpFragment extends BaseFragment2<VerifyOtpContract.VerifyOtpView> implements VerifyOtpContract.VerifyOtpScreen {
    @Inject
    public LanguageService mLanguageService;
    /**
     * Code length limit read by the counter on every edit and by the last length filter set in
     * onViewCreated, so both follow one value.
     */
    protected int maxLength = 4;
    /**
     * Created in onViewCreated and added to the input field; null before then.
     */
    protected TextWatcher counterWatcher;

    @BindView(AppResources.IdResources.MESSAGE)
    AppServiceChipTextView mMessage;
    @BindView(AppResources.IdResources.INPUT_FIELD)
    AppEditText mInputField;
    @BindView(AppResources.IdResources.SUBMIT_BUTTON)
    SubmitButton mSubmitBtn;
    @BindView(AppResources.IdResources.RESEND_BUTTON)
    AppButton mResendBtn;
    @BindView(AppResources.IdResources.TOOLBAR)
    AppFullBottomSheetToolbar mToolbar;
    @BindView(AppResources.IdResources.TITLE)
    TextView mTitle;
    @BindView(AppResources.IdResources.OTP_CHARACTER_COUNTER)
    TextView mOtpCharacterCounter;

    /**
     * Cast to ServiceBuilder in initPresenter, so the injected instance must be one or that call
     * throws ClassCastException.
     */
    @Inject
    public ScreenFactory2 mServiceBuilder;

    /**
     * Counter view watcher, updates character count on every character change.
     */
    protected final class CounterWatcher implements TextWatcher {
        /**
         * Label the watcher rewrites after each change.
         */
        protected TextView counterView;

        /**
         * Instantiates a new Counter watcher.
         *
         * @param counterView the counter view where to display character count
         */
        CounterWatcher(TextView counterView) {
            this.counterView = counterView;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not used
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // not used
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // Clamped at zero so the label never shows a negative count; with maxLength 4, two
            // typed characters give 2 and four give 0.
            int remaining = Math.max(maxLength - s.length(), 0);
            // The remaining count fills the translated characters-left template.
            counterView.setText(mLanguageService.getFormattedTranslation(AppResources.StringIds.OTP_CHARACTERS_LEFT, remaining));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String msisdn;
        // Either a missing product or a missing phone number falls back to an empty msisdn, so the
        // subtitle and chip still get a value; the argument is read again for each check.
        if (((DetailedProduct) (getArguments().getSerializable("PRODUCT"))) == null ||
                ((DetailedProduct) (getArguments().getSerializable("PRODUCT"))).getPhoneNumber() == null) {
            msisdn = "";
        } else {
            msisdn = ((DetailedProduct) (getArguments().getSerializable("PRODUCT"))).getPhoneNumber();
        }
        // The number fills two placeholders of the subtitle template and is also handed to the
        // presenter to resolve the chip data.
        mMessage.setData(mLanguageService.getFormattedTranslation(AppResources.StringIds.OTP_SUBTITLE, msisdn, msisdn), msisdn, mPresenter.resolveChipData(msisdn));
        mInputField.setOnTextChangedListener(new OtpTextWatcher(this));
        mInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        mResendBtn.setOnClickListener(new VerifyOtpClickListener(this));
        // Like the msisdn lookup above, a missing product falls back to an empty label.
        String productName = getProduct() == null ? "" : getProduct().getLabel();
        mTitle.setText(mLanguageService.getFormattedTranslation(AppResources.StringIds.OTP_TITLE, productName));
        counterWatcher = new CounterWatcher(mOtpCharacterCounter);
        // Runs the watcher once on empty text so the counter shows the full count, 4 by default,
        // before the user types anything.
        counterWatcher.afterTextChanged(Editable.Factory.getInstance().newEditable(""));
        mInputField.addTextWatcher(counterWatcher);
        // setFilters replaces the whole filter array, so this filter, sized from maxLength, is the
        // one that stays on the field.
        mInputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Static entry points that take the fragment explicitly and forward to its presenter.
     */
    public static void submitOtp(VerifyOtpFragment fragment) {
        fragment.mPresenter.submitOtp();
    }

    public static void resendOtp(VerifyOtpFragment fragment) {
        fragment.mPresenter.resendOtp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutIds.VERIFY_OTP_LAYOUT, container, false);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponent) ComponentProvider.getComponent()).show(this);
        ((ServiceBuilder) mServiceBuilder).buildVerifyOtpPresenter(this);
    }

    @Override
    public void logScreenName() {

    }

    @Override
    public final CharacteristicValue2 getOtpField() {
        return mInputField;
    }

    @Override
    public final ActionButton getOtpTextWatcher() {
        return mSubmitBtn;
    }

    /**
     * The message shows as an error on the code field.
     */
    @Override
    public final void setMessage(CharSequence message) {
        mInputField.setError(message);
    }

    @Override
    public final void hideKeyboard() {
        // Clears focus from the code field.
        mInputField.clearFocus();
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        // Only the resend button is toggled here.
        mResendBtn.setEnabled(enabled);
    }

    @Override
    public final void showKeyboard() {
        // Empties the code field and disables submit, ready for a fresh entry.
        mInputField.setText("");
        mSubmitBtn.setEnabled(false);
    }

    @Override
    public final Pin getPin() {
        // Null when the arguments hold no "PIN" entry.
        return (Pin) getArguments().getSerializable("PIN");
    }

    @Override
    public final DetailedProduct getProduct() {
        // Also read by onViewCreated for the title and msisdn; null when the argument is absent.
        return (DetailedProduct) getArguments().getSerializable("PRODUCT");
    }

    @Override
    public final void setOtpText(String otp) {
        mInputField.setText(otp);
    }

    @Override
    public final void navigate(BaseFragment2 fragment) {
        // The top fragment is dismissed first, then the given fragment opens as a new bottom
        // sheet.
        mFragmentCallback.dismissTopFragment();
        mFragmentCallback.openBottomSheetFragment(fragment);
    }

    @Override
    public final void setToolbarNavigationListener(View.OnClickListener listener) {
        // The click listener for the toolbar's navigation icon comes from the presenter.
        mToolbar.setNavigationOnClickListener(listener);
    }
}
