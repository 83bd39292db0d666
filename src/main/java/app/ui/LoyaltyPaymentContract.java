/*
 * Defines the view, interactor, router and presenter interfaces of the loyalty payment result
 * screen, plus the ResultStatus it can show. BasePaymentPresenter3 reads the payment data through
 * the LoyaltyView getters, several of them named like click handlers, and writes text back through
 * its setters. The router covers payment methods, loyalty points and closing.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPoint;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;

import java.util.List;

public final class LoyaltyPaymentContract {

    public interface LoyaltyView extends PresentableView<LoyaltyPresenter> {
        String onBackClicked();

        String getReferenceNumber();

        String getCtaUrl();

        /**
         * Returns the PaymentMethodType the presenters use to choose the total label and the
         * continue target.
         */
        PaymentMethodType onCloseClicked();

        String getNotes();

        String onUrlClicked();

        String getErrorMessage();

        String getVoucherCode();

        /**
         * Returns the amount string the presenters parse with Float.parseFloat and format with
         * getAmountSuffix.
         */
        String onPayButtonClicked();

        LoyaltyPointsWrapper getLoyaltyPointsWrapper();

        String getAmountSuffix();

        boolean isFullyPaid();

        String getSecondaryAmountValue();

        String getSecondaryCurrency();

        RecurringPeriod getRecurringPeriod();

        boolean isRecurring();

        String getPaymentSubject();

        void setHint(CharSequence hint);

        void showSubscriptionInfo();

        void setSummary(CharSequence label, String price, String note);

        void setAmountText(CharSequence errorText);

        void setCtaUrl(String url);

        void showPlaceholder();

        void setErrorText(CharSequence errorText);

        void setTotal(CharSequence result);

        void setCurrencyText(CharSequence currency);

        void showLoyaltyPoints(List<LoyaltyPoint> items);

        void setDescription(CharSequence items);

        void setResultStatus(ResultStatus status);

        void setPaymentName(String paymentName);
    }

    /**
     * Set by BasePaymentPresenter3, which starts with SUCCESS and switches to PARTIAL for an
     * unpaid recurring payment.
     */
    public enum ResultStatus {
        SUCCESS,
        FAILURE,
        PARTIAL
    }

    public interface LoyaltyInteractor extends BaseInteractor<LoyaltyPresenter> {
    }

    public interface LoyaltyRouter extends NavigationRouter {

        void openPaymentMethods();

        void openLoyaltyPoints();

        void close();
    }

    public interface LoyaltyPresenter extends PasscodeScreenView {
        void onBackClicked();

        void onCloseClicked();

        void onContinueClicked();

        void onOpenUrlClicked();

        void onPointClicked(LoyaltyPoint item);

    }
}
