package app.ui;

import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;

/**
 * The part of the app component that injects the payment screens.
 */
public interface PaymentInjector {
    void inject(PayBillActivity payBillActivity);
}
