/*
 * Writes the given builder straight into a CompanyVatInvoiceView's mBuilder field and touches
 * nothing else on the view.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.companyvatinvoice.CompanyVatInvoiceView;
import dagger.MembersInjector;

public final class CompanyVatInvoiceViewInjector {
    public static void injectBuilder(CompanyVatInvoiceView companyVatInvoiceView, PaymentAttacher paymentComponentBuilder) {
        companyVatInvoiceView.mBuilder = paymentComponentBuilder;
    }
}
