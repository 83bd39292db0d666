package app.ui;

import android.content.Context;

import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;
import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The payment builder's part that gives the payment cards and list items their presenters: each
 * view asks for it right after it was injected.
 */
public class PaymentAttacher {
    protected final PaymentApiService paymentApiService;
    protected final IServiceCmsSettings serviceCmsSettings;

    @Inject
    public PaymentAttacher(PaymentApiService paymentApiService, IServiceCmsSettings serviceCmsSettings) {
        this.paymentApiService = paymentApiService;
        this.serviceCmsSettings = serviceCmsSettings;
    }

    public void attachJuvoLoanMethodView(JuvoLoanMethodView view) {
        view.setPresenter(new JuvoLoanMethodPresenterImpl(view, paymentApiService));
    }

    /**
     * The loan row's info button opens the loan info page the CMS names.
     */
    public void attachJuvoLoanListItemView(JuvoLoanListItemView view) {
        JuvoLoanInfoPresenterImpl presenter = new JuvoLoanInfoPresenterImpl(view, new JuvoLoanRouterImpl(view.getContext(), this), serviceCmsSettings);
        view.setPresenter(presenter);
        presenter.onCreate();
    }

    public void attachLastPaymentMethodView(LastPaymentMethodView view) {
        view.setPresenter(new LastPaymentMethodPresenterImpl(view, paymentApiService));
    }

    public void attach(PayByLinkEmailCardView view) {
        view.setPresenter(new PayByLinkPresenterImpl(view));
    }

    /**
     * The bill payment screen pays through the payment API; the unpaid bills it looks up come from
     * the bill repository.
     */
    public void attach(PayBillActivity view, BillRepository billRepository) {
        view.setPresenter(new PayBillPresenterImpl(view, paymentApiService, billRepository, new PaymentRepository(paymentApiService)));
    }

    /**
     * The last payment method card of a payment for the given purpose; the view attaches itself.
     */
    public LastPaymentMethodView provideLastPaymentMethod(Context context, String purpose, ArrayList<String> allowedCountries,
                                                          AnalyticsEvent analyticsEvent, String locale) {
        return new LastPaymentMethodView(context, allowedCountries, purpose, analyticsEvent, locale);
    }

    /**
     * The pay-by-link card; its description follows the purpose (the payment type).
     */
    public PayByLinkEmailCardView providePayByLinkEmailCard(Context context, String purpose) {
        return new PayByLinkEmailCardView(context, purpose);
    }
}
