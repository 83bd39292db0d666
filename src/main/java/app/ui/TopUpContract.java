/*
 * Groups the interfaces that split the top-up flow into roles: a selection view that builds
 * payment cards and summaries, a detail view that exposes the form and the recipient, a navigation
 * role for moving between screens, and a payment methods role that exposes Rx streams and result
 * callbacks. Classes in this package use them together: ConfirmRunnable calls onTopUpConfirmed on
 * a TopUpNavigation, ContactLabelListener reads the TopUpDetailView getters, and the switch
 * listeners forward changes to setContinueEnabled and setContinueLoading.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import com.meldalio.oneapp.payment.api.request.JuvoTopUpRequest;
import com.meldalio.oneapp.payment.api.request.LoyaltyTopUpRequest;
import com.meldalio.oneapp.payment.api.request.TopUpRequest;
import com.meldalio.oneapp.payment.api.request.VoucherTopUpRequest;
import com.meldalio.oneapp.payment.api.response.PaymentResponse;
import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import com.meldalio.oneapp.payment.data.entity.LoyaltyPaymentMethod;
import com.meldalio.oneapp.payment.data.entity.VoucherPaymentMethod;

import java.util.List;
import io.reactivex.Observable;

/**
 * Holds no state of its own and only namespaces the four nested interfaces.
 */
public final class TopUpContract {

    /**
     * Each create method returns a PaymentCardView for one kind of payment option; five of the
     * nine take an AnalyticsEvent for that card.
     */
    public interface TopUpSelectionView extends PaymentContract.PaymentDataSource {
        PaymentCardView createOfferCard(String title, Price price, AnalyticsEvent analyticsEvent);

        PaymentCardView createInstallmentCard(String title, String subtitle, boolean enabled, String info);

        PaymentCardView createJuvoCard(String title, String subtitle, CreditCheckResult creditCheckResult);

        PaymentCardView createCardEntry(AnalyticsEvent analyticsEvent);

        PaymentCardView createVoucherCard(boolean available, boolean enabled, boolean selected);

        PaymentCardView createAddVoucherCard();

        PaymentCardView createPriceCard(String title, Price price, AnalyticsEvent analyticsEvent);

        PaymentCardView createLoyaltyCard(AnalyticsEvent analyticsEvent);

        PaymentCardView createSavedMethodCard(String title, AnalyticsEvent analyticsEvent);

        /**
         * One-off summary; the recurring variant below adds recurring and auto top-up flags, a
         * RecurringPeriod, a start date and a threshold.
         */
        void showPaymentSummary(PaymentMethodType paymentMethodType, String amount, String currency, String phoneNumber, String title, String description, String reference, LoyaltyPointsWrapper loyaltyPointsWrapper);

        /**
         * Takes the same method type, amount, currency, phone number, title, loyalty points,
         * description and reference as showPaymentSummary, but in a different parameter order.
         */
        void showRecurringPaymentSummary(PaymentMethodType paymentMethodType, String amount, String currency, String phoneNumber, String title, boolean recurring, boolean autoTopUp, RecurringPeriod recurringPeriod, String startDate, LoyaltyPointsWrapper loyaltyPointsWrapper, String description, String reference, String threshold);

        PaymentCardView getPaymentMethods();
    }

    /**
     * Form values come back as strings, and the continue button's enabled and loading states are
     * set from outside through the two setters.
     */
    public interface TopUpDetailView extends PaymentContract.PaymentActivityView, PaymentHostView {
        void setContinueEnabled(boolean enabled);

        void setContinueLoading(boolean loading);

        String getPaymentMethodId();

        void setRecipient(String name, String phoneNumber, String label);

        /**
         * ContactLabelListener calls this and getContactLabel on every read, so they must reflect
         * the current form rather than a saved copy.
         */
        String getPhoneNumber();

        String getAmount();

        String getCurrency();

        String getRecipientName();

        String getOfferId();

        boolean isRecurring();

        String getContactLabel();

        void showContactPicker();

        /**
         * Accepts a ContactData such as ContactLabelListener, which reads its label and number
         * back from this same view.
         */
        void setContact(ContactDisplayView.ContactData contactData);

        @Override
        String getScreenTitle();

        void showTransition(View fromView, View toView);

        void hideTransition(View fromView, View toView);
    }

    /**
     * Each navigate method takes the request object for its payment type; navigateToJuvoTopUp also
     * carries the Juvo payment method and credit check result.
     */
    public interface TopUpNavigation extends PaymentContract.PaymentView {
        void navigateToResult(String id);

        void openPaymentPage(String url, String title);

        void navigateToLoyaltyTopUp(LoyaltyTopUpRequest loyaltyTopUpRequest);

        void navigateToCardTopUp(TopUpRequest topUpRequest);

        void navigateToTopUp(TopUpRequest topUpRequest);

        void navigateToVoucherTopUp(VoucherTopUpRequest voucherTopUpRequest);

        void navigateToHome();

        /**
         * ConfirmRunnable calls this each time it runs.
         */
        void onTopUpConfirmed();

        void navigateToJuvoTopUp(JuvoTopUpRequest juvoTopUpRequest, JuvoPaymentMethod juvoPaymentMethod, CreditCheckResult creditCheckResult);

        void navigateBack();
    }

    /**
     * Exposes payment methods, payment responses and loyalty payment methods as Observables, and
     * receives results back through the on callbacks.
     */
    public interface PaymentMethodsView extends PaymentContract.PaymentPresenter {
        Observable<PaymentMethodCollection> getPaymentMethodsStream();

        Observable<ApiResponse<PaymentResponse>> getPaymentResponseStream();

        Observable<LoyaltyPaymentMethod> getLoyaltyPaymentMethodStream();

        void showLoading();

        void hideLoading();

        void onJuvoPayment(String id, CreditCheckResult creditCheckResult, JuvoPaymentMethod juvoPaymentMethod, LoyaltyPointsWrapper loyaltyPointsWrapper);

        void onVoucherPayment(boolean enabled, String amount, String currency, LoyaltyPointsWrapper loyaltyPointsWrapper, String code, VoucherPaymentMethod voucherPaymentMethod);

        void onPaymentMethods(PaymentMethodCollection paymentMethodCollection);

        void onPaymentOptions(List<PaymentOption> list);

        /**
         * The Juvo error path keeps the credit check result and payment method alongside the
         * Throwable, the same pair JuvoPaymentErrorConsumer captures.
         */
        void onJuvoPaymentError(Throwable throwable, CreditCheckResult creditCheckResult, JuvoPaymentMethod juvoPaymentMethod);

        void onError(Throwable throwable);

        void onLoyaltyPaymentMethod(LoyaltyPaymentMethod loyaltyPaymentMethod);

        String getSelectedMethodId();
    }
}
