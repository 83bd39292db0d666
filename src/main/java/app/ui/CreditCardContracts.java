/*
 * Groups the MVP contracts of the credit-card screen. CreditCardPresenter runs the backend calls
 * and reports back through CreditCardView. The view's paymentMethodRequests and pinStatusRequests
 * transformers are composed into the presenter's streams. CreditCardFormView exposes the form
 * widgets and setters used to read and fill the card form. CreditCardFragmentContract adds
 * navigation steps on top of NavigationRouter.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.braintreepayments.api.models.CardNonce;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppCreditCardEditText;
import com.meldalio.oneapp.core.widgets.AppCvvEditText;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.AppExpiryDateEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;
import com.meldalio.oneapp.payment.api.response.ProfilePinStatusResponse;

import java.util.ArrayList;
import java.util.List;

public final class CreditCardContracts {
    public interface CreditCardFragmentContract extends NavigationRouter {
        BaseFragment createDialogFragment(PaymentCard paymentCard, BillingAddress billingAddress, String str, boolean z, String str2);

        void dismiss();

        void navigateToNext();

        void showPaymentError();
    }

    public interface CreditCardFormView extends PresentableView<CreditCardView> {
        void clearCardFields();

        void finish();

        String getCardholderName();

        AppEditText getCardholderField();

        AppCreditCardEditText getCardNumberField();

        AppCvvEditText getCvvField();

        AppCheckbox getDefaultCheckbox();

        AppExpiryDateEditText getExpiryField();

        String getExpiryText();

        PaymentMethodType2 getPaymentMethodType();

        AppCheckbox getSaveCardCheckbox();

        ArrayList<String> getSchemes();

        SubmitButton getSubmitButton();

        void onCardNonceReceived(CardNonce cardNonce, CardNonce cardNonce2, BillingAddress billingAddress);

        void setCardNumber(CharSequence cardNumber);

        void setCardholderName(String cardholderName);

        void setDefaultChecked(boolean checked);

        void setPaymentMethods(List<PaymentMethodOption> list);

        void setSaveCardVisible(boolean visible);

        void setSubmitEnabled(boolean enabled);

        void showCardNumberError();

        void showKeyboard();
    }

    public interface CreditCardPresenter extends BaseInteractor<CreditCardView> {
        void checkProfilePin(String str);

        String getCardNumber();

        Pair<String, String> getExpiryDate();

        /**
         * The CheckResult suppression covers subscribing without keeping the returned disposable,
         * as CreditCardPresenterImpl does here, unlike checkProfilePin, which adds its disposable
         * to mCompositeDisposable.
         */
        @SuppressLint("CheckResult")
        void submitPaymentMethod(PaymentMethodRequest paymentMethodRequest);
    }

    public interface CreditCardView extends PasscodeScreenView {
        /**
         * Called by PinStatusConsumer2 with each pin-status response that reaches the subscriber.
         */
        void handlePinStatus(ProfilePinStatusResponse profilePinStatusResponse);

        void hideProgress();

        boolean isFormValid();

        /**
         * Composed into the createPaymentMethod stream after doOnError, so the view can wrap that
         * stream before the presenter subscribes to it.
         */
        TypeTransformer<PaymentMethodRequest> paymentMethodRequests();

        /**
         * Composed the same way into the getProfilePinStatus stream in checkProfilePin.
         */
        TypeTransformer<ProfilePinStatusResponse> pinStatusRequests();

        /**
         * Errors from submitPaymentMethod arrive here through both CardErrorHandler and
         * CardPinErrorConsumer.
         */
        void showError(Throwable error);

        /**
         * submitPaymentMethod calls this before it builds the request stream.
         */
        void showLoading();

        void showProgress();

        void onSubmitSuccess();

        /**
         * Called by CardSuccessConsumer for each item the submit stream emits.
         */
        void onSubmitStarted();
    }
}
