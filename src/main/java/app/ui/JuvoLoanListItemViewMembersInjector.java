/*
 * Writes the given payment attacher directly into the list item view's mPaymentBuilder field,
 * replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;
import dagger.MembersInjector;

public final class JuvoLoanListItemViewMembersInjector {
    public static void injectPaymentBuilder(JuvoLoanListItemView juvoLoanList, PaymentAttacher paymentAttacher) {
        juvoLoanList.mPaymentBuilder = paymentAttacher;
    }
}
