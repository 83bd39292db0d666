/*
 * Groups the interfaces of the Google Pay payment method screen. GooglePayReadyPresenter holds a
 * GooglePayInteractor as its mPresenter and drives it. It shows loading, the payment method items,
 * content or an error, and sets the ready state. It also supplies the Context, the result
 * transformer and the ready-check listener. GooglePayView pairs display setters with getters for
 * the flow type, listeners and the selected method, and GooglePayRouter adds nothing to
 * NavigationRouter.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;

public final class GooglePayContract {

    public interface GooglePayView extends PresentableView<GooglePayInteractor> {
        void showPaymentMethod(PaymentMethodType paymentMethod, CharSequence price,
                               String subtitleLabel, boolean showAutoSelect, boolean loyaltyCheckbox);

        void setMaxHeight();

        void setSelectedMethod(PaymentMethodType paymentMethod);

        void setPaymentMethod(PaymentMethodType paymentMethod);

        void showMethodList(PaymentMethodType selectedMethod, CharSequence price, List<PaymentMethodOption> methods,
                            String secondaryLabel, boolean showAutoSelect, boolean loyaltyCheckbox);

        void hideDetails();

        Pair<String, String> showError();

        void setProgressBarVisibility(boolean visibility);

        boolean showContent();

        FlowType getPaymentMethodType();

        DetailsListener getDetailsView();

        AutoSelectView.ContinueEnabledListener getContext();

        AutoSelectView.AutoSelectListener getDetailsAdapter();

        String hideContent();

        void setChangeable(boolean enable);

        PaymentMethodType getPaymentMethod();

        boolean showLoading();

        interface DetailsListener {
            void onDetailsClicked();
        }

        /**
         * Flow kinds the view reports through getPaymentMethodType.
         */
        enum FlowType {
            TOPUP,
            BILL,
            ADDON,
            SUBSCRIPTION,
            DEVICE_INSTALLMENT,
            CMD_UPFRONT
        }
    }

    public interface GooglePayInteractor extends PasscodeScreenView{
        PaymentMethodType getPaymentMethodType();

        void setPaymentMethodType(PaymentMethodType methodType);

        /**
         * Applied with compose to the payment method list request in
         * GooglePayReadyPresenter.submitPayment.
         */
        TypeTransformer<List<AdditionalInfoItem>> getResultTransformer();

        void hideContent();

        void showItems(List<AdditionalInfoItem> items);

        void showLoading();

        void showContent();

        void showError();

        void setReadyState(Boolean b);

        /**
         * Attached to the readiness Task in ReadyRequestMapper, so it receives the ready-to-pay
         * outcome.
         */
        OnCompleteListener<Boolean> getReadyIndicator();

        Context getContext();
    }

    public interface GooglePayPresenter extends BaseInteractor<GooglePayContract.GooglePayInteractor> {
        /**
         * A flowType of "orderUpfrontPayment" selects the by-entity list request with
         * "shoppingCart"; any other value uses the plain one.
         */
        void submitPayment(String msisdn, String flowType);
    }

    public interface GooglePayRouter extends NavigationRouter {
    }
}
