/*
 * Sets up the bill identification screen. onCreate reads the view's identification type, adds the
 * matching input view, routes clicks through an EnterMobilePhoneNumberClickListener and sets the
 * screen message. The input view's listener sets the screen's loading state on each value change.
 * getErrorMessage pulls the server's message out of Retrofit errors.
 */
package app.ui;

import app.ui.BillingIdentificationContract.IdentificationView;

import com.meldalio.oneapp.billing.components.EnterbillingaccountnumberView.EnterBillingAccountNumberView;
import com.meldalio.oneapp.billing.components.EnterphonenumberView.EnterMobilePhoneNumberView;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettings;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

public final class BillingIdentificationPresenter extends BasePresenter3<IdentificationView, NavigationRouter, BaseInteractor<?>> implements IdentificationPresenter {
    protected Translator languageService;
    protected IBillingSettings settings;

    public BillingIdentificationPresenter(IdentificationView identificationView, IBillingSettings billingSettings, Translator translator) {
        // Router and interactor are passed as null; this class's own code never reads mRouter or
        // mInteractor.
        super(identificationView, null, null);
        this.settings = billingSettings;
        this.languageService = translator;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Only BILLING_ACCOUNT_NUMBER gets the account number view. Every other type, BARCODE_SCAN
        // included, falls through to the mobile phone view below.
        if (this.mView.getIdentificationType().equals(IdentificationType.BILLING_ACCOUNT_NUMBER)) {
            // The account number view is stored as an EnterMobilePhoneNumberView, a supertype of
            // it, so both branches use the same click listener type.
            EnterMobilePhoneNumberView enterBillingAccountNumberView = new EnterBillingAccountNumberView(this.mView.getViewContext(), new BillingAccountNumberListener(this));
            this.mView.addItem(enterBillingAccountNumberView);
            this.mView.setOnClickListener(new EnterMobilePhoneNumberClickListener(enterBillingAccountNumberView));
            // With amount fetch enabled, the translated amountFetchMessage replaces the view's own
            // message.
            if (this.settings.isAmountFetchForPayForSomeoneElseEnabled()) {
                this.mView.setMessage(this.languageService.getTranslationString(BillingResources.StringIds.amountFetchMessage));
                return;
            } else {
                this.mView.setMessage(enterBillingAccountNumberView.getMessage());
                return;
            }
        }
        EnterMobilePhoneNumberView enterMobilePhoneNumberView = new EnterMobilePhoneNumberView(this.mView.getViewContext(), new MobilePhoneNumberListener(this));
        this.mView.addItem(enterMobilePhoneNumberView);
        this.mView.setOnClickListener(new EnterMobilePhoneNumberClickListener(enterMobilePhoneNumberView));
        this.mView.setMessage(enterMobilePhoneNumberView.getMessage());
    }

    @Override
    public final String getErrorMessage(Throwable error) {
        if (error instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) error;
            if (retrofitException.errorResponse != null) {
                String message = retrofitException.errorResponse.getMessage();
                // Follows the same rules as the amount-due presenter: a null or empty server
                // message gives "", and a non-Retrofit error or a missing errorResponse gives
                // null.
                if (message == null || message.isEmpty()) {
                    return "";
                }
                return retrofitException.errorResponse.getMessage();
            }
        }
        return null;
    }
}
