/*
 * Three methods overload inject by the view's parameter type, and the other three carry the view's
 * name, so each of the six payment views has its own entry point.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;
import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.components.paybill.orderitem.BillItemView;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.payment.components.topupsummarycard.TopupSummaryCard;

/**
 * The part of the app component that injects the payment cards and list items.
 */
public interface Configurable {
    void inject(BillItemView billItemView);

    void inject(PayByLinkEmailCardView payByLinkEmailCardView);

    void inject(TopupSummaryCard topupSummaryCard);

    /**
     * Unlike the inject overloads above, this and the next two methods must be called by name; a
     * plain inject call with one of these views matches no method.
     */
    void injectJuvoLoanListItemView(JuvoLoanListItemView juvoLoanListItemView);

    void injectJuvoLoanMethodView(JuvoLoanMethodView juvoLoanMethodView);

    void injectLastPaymentMethodView(LastPaymentMethodView lastPaymentMethodView);
}
