/*
 * Runs the add-card form. newInstance packs the flow, client token and allowed schemes into the
 * arguments. onViewCreated binds and labels the fields, wires the CVV hint and the Done key, then
 * attaches the fragment through the navigator cast as a payment attacher; from then on the
 * form-view methods are how the fields are read and results reported back. The static handle
 * methods take the fragment as an argument, so listener objects can act on it. The submit button's
 * progress is set to 1 while tokenizing and back to 0 whenever a message shows or a dialog is
 * dismissed.
 */
package com.meldalio.oneapp.payment.components.addnewcreditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.CardNonce;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.AppCreditCardEditText;
import com.meldalio.oneapp.core.widgets.AppCvvEditText;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppExpiryDateEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;

import java.util.ArrayList;
import java.util.List;

import app.ui.BillingAddress;
import app.ui.CardEditorActionListener;
import app.ui.CardSecurityClickListener;
import app.ui.ComponentProvider;
import app.ui.CreditCardContracts;
import app.ui.Injected;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.PaymentMethodOption;
import app.ui.PaymentMethodType2;
import app.ui.PaymentNavigator;
import app.ui.R;

/**
 * The form of a new card: card number, expiry, CVV, the cardholder's name, whether it becomes the
 * default method. The payment provider's client (made with the client token the screen is opened
 * with) tokenizes it; what happens with the nonce is the presenter's.
 */
public class AddNewCreditCardFragment extends BaseFragment<CreditCardContracts.CreditCardView> implements CreditCardContracts.CreditCardFormView {

    /**
     * Argument keys: newInstance writes them and the getters read them back from getArguments,
     * which Android keeps across fragment recreation.
     */
    static final String ARG_FLOW = "Param.Flow";
    static final String ARG_CLIENT_TOKEN = "Param.ClientToken";
    static final String ARG_SCHEMES = "Param.Schemes";

    @Injected
    public PaymentNavigator mPaymentBuilder;

    protected AppEditText mCardholder;
    protected AppCreditCardEditText mCardNumber;
    protected AppExpiryDateEditText mExpiry;
    protected AppCvvEditText mCvv;
    protected AppCheckbox mDefaultCheckbox;
    protected AppCheckbox mSaveCardCheckbox;
    protected SubmitButton mSubmitButton;
    protected TextView mMessage;
    protected TextView mAcceptedCards;
    /**
     * Created on the first getPaymentMethodType call and reused afterwards, so every card in this
     * form is tokenized with the same client.
     */
    protected PaymentMethodType2 mClient;

    /**
     * The form for the flow ("setting" stores the card among the payment methods), its card
     * tokenized with the client token; the card schemes allowed, where they are restricted.
     */
    public static AddNewCreditCardFragment newInstance(String flow, String clientToken, ArrayList<String> schemes) {
        // schemes may be null, and then getSchemes returns null too; the bundle is the only place
        // these values are kept.
        Bundle arguments = new Bundle();
        arguments.putString(ARG_FLOW, flow);
        arguments.putString(ARG_CLIENT_TOKEN, clientToken);
        arguments.putStringArrayList(ARG_SCHEMES, schemes);
        AddNewCreditCardFragment fragment = new AddNewCreditCardFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Only injects this fragment's dependencies; no presenter object is created here.
     */
    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_new_credit_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fields are bound before anything else, so the getters below return views rather than
        // null once the form is attached.
        mCardholder = view.findViewById(R.id.cardholder_name);
        mCardNumber = view.findViewById(R.id.card_number);
        mExpiry = view.findViewById(R.id.expiry_date);
        mCvv = view.findViewById(R.id.cvv);
        mDefaultCheckbox = view.findViewById(R.id.default_checkbox);
        mSaveCardCheckbox = view.findViewById(R.id.save_card_checkbox);
        mSubmitButton = view.findViewById(R.id.submit_button);
        mMessage = view.findViewById(R.id.message);
        mAcceptedCards = view.findViewById(R.id.accepted_cards);
        // Every label is looked up through the translation service each time the view is created.
        mCardholder.setLabel(mLanguageService.getTranslationString(R.string.add_card_cardholder));
        mCardNumber.setLabel(mLanguageService.getTranslationString(R.string.add_card_number));
        mExpiry.setLabel(mLanguageService.getTranslationString(R.string.add_card_expiry));
        mCvv.setLabel(mLanguageService.getTranslationString(R.string.add_card_cvv));
        mDefaultCheckbox.setText(mLanguageService.getTranslationString(R.string.payment_methods_default));
        mSaveCardCheckbox.setText(mLanguageService.getTranslationString(R.string.add_card_save));
        mSubmitButton.setLabel(mLanguageService.getTranslationString(R.string.add_card_submit));
        // The CVV info view gets a listener holding this fragment; handleSecurityClick is what
        // shows the CVV description in the message line.
        view.findViewById(R.id.cvv_info).setOnClickListener(new CardSecurityClickListener(this));
        ((TextView) view.findViewById(R.id.cvv_info)).setText(mLanguageService.getTranslationString(R.string.add_card_cvv_info));
        // The CVV field is the last one, so its editor action is where Done is handled (see
        // handleEditorAction).
        mCvv.setOnEditorActionListener(new CardEditorActionListener(this));
        ((PaymentAttacher) mPaymentBuilder).attach(this);
        // super runs only after the fields are bound and the fragment is attached.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void clearCardFields() {
        // Only the card data is cleared; the cardholder name and both checkboxes keep their state.
        mCardNumber.setText("");
        mExpiry.setText("");
        mCvv.setText("");
    }

    @Override
    public void finish() {
        // Without a callback the form stays open and nothing else happens.
        if (mFragmentCallback != null) {
            mFragmentCallback.dismissBottomSheet();
        }
    }

    @Override
    public String getCardholderName() {
        return mCardholder.getValue();
    }

    @Override
    public AppEditText getCardholderField() {
        return mCardholder;
    }

    @Override
    public AppCreditCardEditText getCardNumberField() {
        return mCardNumber;
    }

    @Override
    public AppCvvEditText getCvvField() {
        return mCvv;
    }

    @Override
    public AppCheckbox getDefaultCheckbox() {
        return mDefaultCheckbox;
    }

    @Override
    public AppExpiryDateEditText getExpiryField() {
        return mExpiry;
    }

    /** The flow the form is part of ("setting": the card is stored among the payment methods). */
    @Override
    public String getExpiryText() {
        // Missing arguments or a missing flow give an empty string, never null, so callers can
        // compare it directly.
        String flow = getArguments() != null ? getArguments().getString(ARG_FLOW) : null;
        return flow != null ? flow : "";
    }

    /** The payment provider's client the card is tokenized with. */
    @Override
    public PaymentMethodType2 getPaymentMethodType() {
        // Needs the fragment attached to an activity (requireActivity throws otherwise) and its
        // arguments present.
        if (mClient == null) {
            try {
                mClient = PaymentMethodType2.create((AppCompatActivity) requireActivity(), getArguments().getString(ARG_CLIENT_TOKEN));
            } catch (InvalidArgumentException e) {
                // The checked exception from an unusable client token becomes an unchecked one, so
                // the caller gets a crash rather than a null client.
                throw new IllegalStateException(e);
            }
        }
        return mClient;
    }

    @Override
    public AppCheckbox getSaveCardCheckbox() {
        return mSaveCardCheckbox;
    }

    @Override
    public ArrayList<String> getSchemes() {
        // Null when there are no arguments or when newInstance received null schemes.
        return getArguments() != null ? getArguments().getStringArrayList(ARG_SCHEMES) : null;
    }

    @Override
    public SubmitButton getSubmitButton() {
        return mSubmitButton;
    }

    /** The tokenized card, outside the flow that stores it: the form has done its part. */
    @Override
    public void onCardNonceReceived(CardNonce cardNonce, CardNonce cvvNonce, BillingAddress billingAddress) {
        // The nonces and billing address are not used here; the message is hidden so it does not
        // linger, then the sheet is closed.
        mMessage.setVisibility(View.GONE);
        finish();
    }

    /** Shows why the card number was refused. */
    @Override
    public void setCardNumber(CharSequence message) {
        showMessage(message);
    }

    /** Shows why the card could not be tokenized. */
    @Override
    public void setCardholderName(String message) {
        showMessage(message);
    }

    @Override
    public void setDefaultChecked(boolean checked) {
        mDefaultCheckbox.setChecked(checked);
    }

    @Override
    public void setPaymentMethods(List<PaymentMethodOption> list) {
        // Joins the option names with commas: options named A and B give "A, B", and an empty list
        // leaves the text empty.
        StringBuilder names = new StringBuilder();
        for (PaymentMethodOption option : list) {
            names.append(names.length() > 0 ? ", " : "").append(option.name());
        }
        mAcceptedCards.setText(names);
    }

    @Override
    public void setSaveCardVisible(boolean visible) {
        // GONE, not INVISIBLE, so the hidden checkbox takes up no space.
        mSaveCardCheckbox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        mSubmitButton.setEnabled(enabled);
    }

    /** The card is being tokenized: the form waits. */
    @Override
    public void showCardNumberError() {
        mMessage.setVisibility(View.GONE);
        // 1 puts the button in its waiting state; showMessage and handleDialogDismiss set it back
        // to 0.
        mSubmitButton.setProgress(1);
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard on the card number field; the system may decline an
     * implicit request.
     */
    @Override
    public void showKeyboard() {
        ((InputMethodManager) requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                .showSoftInput(mCardNumber, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Shared by every error path: it ends the waiting state first, then shows the text, so an
     * error never appears while the button still waits.
     */
    protected void showMessage(CharSequence message) {
        mSubmitButton.setProgress(0);
        mMessage.setText(message);
        mMessage.setVisibility(View.VISIBLE);
    }

    public static void handleSubmitClick(AddNewCreditCardFragment fragment) {
        // performClick runs whatever click listener the button has, so Done and a tap go through
        // the same submission.
        fragment.mSubmitButton.performClick();
    }

    public static void handleSecurityClick(AddNewCreditCardFragment fragment) {
        // Goes through showMessage, so it also resets the submit button's progress.
        fragment.showMessage(fragment.mLanguageService.getTranslationString(R.string.add_card_cvv_description));
    }

    public static void handleDialogDismiss(AddNewCreditCardFragment fragment) {
        // Ends the waiting state without showing anything.
        fragment.mSubmitButton.setProgress(0);
    }

    public static void handleCardError(AddNewCreditCardFragment fragment) {
        // Every card error shows the same generic translated text; the cause is not shown.
        fragment.showMessage(fragment.mLanguageService.getTranslationString(R.string.errorGeneric));
    }

    /** Done on the last field submits the form. */
    public static boolean handleEditorAction(AddNewCreditCardFragment fragment, int actionId) {
        // Only Done is consumed (true); other actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handleSubmitClick(fragment);
            return true;
        }
        return false;
    }

    public static void handleAddNewCardClick(AddNewCreditCardFragment fragment) {
        // Same as clearCardFields: the name and the checkboxes are kept.
        fragment.clearCardFields();
    }
}
