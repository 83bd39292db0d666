/*
 * Groups the contracts of the payment method screen: presenter callbacks, the view it drives, a
 * controller that loads data for the presenter, and a factory for extra fragments. The presenter
 * is a PasscodeScreenView, and the view is a PresentableView bound to that presenter type. The
 * controller's stream handlers call onPaymentStarted, onProviderSelected and onProviderLoadFailed
 * on LOADING, SUCCESS and ERROR data.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import com.meldalio.oneapp.payment.data.entity.TokenizedCardResult;

import java.util.ArrayList;

public final class PaymentMethodContract {

    public interface PaymentMethodPresenter extends PasscodeScreenView {
        void onStart();

        void onDestroy();

        TokenizedCardResult getSelectedCardResult();

        /**
         * The controller passes this name along with the provider id when it loads cards for
         * "orderUpfrontPayment".
         */
        String getSelectedProviderName();

        void onCardIdSelected(String cardId);

        boolean onCardSelectedResult(PaymentCard paymentCard);

        void onPaymentAccepted();

        void onPaymentCancelled();

        void onPaymentComplete();

        void onPaymentDataReceived(BillingAddress billingAddress);

        void onPaymentStarted();

        void onProviderSelected(PaymentProvider paymentProvider);

        void onRetry();

        void onViewAttached();

        void onViewDetached();

        String getPaymentToken();

        /**
         * The controller's init reads this value and uses its exact string to choose which card
         * stream to subscribe to.
         */
        String getProviderId();

        void onProviderLoadFailed();

        void onSelectionChanged();
    }

    public interface PaymentMethodView extends PresentableView<PaymentMethodPresenter>, PaymentMethodCardView {
        AutoSelectView.ContinueEnabledListener getContinueEnabledListener();

        AutoSelectView.ContinueLoadingListener getLoadingListener();

        VisibilityListener getCardLoadedListener();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void setProgressBarVisibility(boolean visible);

        ArrayList<String> getCvvCountries();

        PaymentMethodType2 getBraintreeClient();

        String getLocale();

        ArrayList<String> getAllowedCountries();

        String getPurpose();

        boolean isCvvRequired();

        boolean isVisibleOnScreen();

        boolean isPaymentSelectable();

        void measureMinHeight();

        void updateCardItem();

        void addCardItem(PaymentCard paymentCard, String title, String subtitle, boolean selected);

        void notifyHostShown();

        void showToast(String message);

        VisibilityListener getSelectionListener();

        void setSelection();

        /**
         * A single on/off callback the view hands out for selection and card-loaded visibility.
         */
        public interface VisibilityListener {
            void setVisible(boolean visible);
        }
    }

    public interface PaymentMethodController extends BaseInteractor<PaymentMethodPresenter> {
        /**
         * Implemented by the controller by reading the current value of the settings string
         * stream, rather than by asking the presenter.
         */
        String getProviderId();
    }

    /**
     * Builds a fragment for an additional info item under the given tag, alongside the usual
     * navigation routing.
     */
    public interface FragmentFactory extends NavigationRouter {
        Fragment createFragment(AdditionalInfoItem additionalInfoItem, String tag);
    }
}
