package app.ui;

import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;

/**
 * The part of the app component that injects the payment screens.
 */
public interface PaymentInjector {
    void inject(PayBillActivity payBillActivity);

    void inject(TopUpDetailActivity topUpDetailActivity);
}
