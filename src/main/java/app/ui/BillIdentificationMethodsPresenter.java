/*
 * Builds the list of ways a user can identify a bill, keeps the one the user taps, and routes to
 * that method's input screen when Next is pressed. On create it asks the methods settings which
 * options are enabled and makes a labelled, tagged list item for each. Each item is paired with a
 * listener that writes selectedMethod back into this presenter and highlights the item, and the
 * whole list goes to the view. onNextClicked then reads that shared field to choose a router call.
 */
package app.ui;

import android.view.View;

import app.ui.BillIdentificationMethodsContract.BillIdentificationMethodsPresenterApi;
import app.ui.BillIdentificationMethodsContract.BillIdentificationMethodsRouterApi;
import app.ui.BillIdentificationMethodsContract.BillIdentificationMethodsView;

import com.meldalio.oneapp.billing.components.payforotherselectormethod.BillIdentificationMethodListItem;
import com.meldalio.oneapp.billinginterface.cms.IBillIdentificationMethods;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.ArrayList;
import java.util.List;

public final class BillIdentificationMethodsPresenter extends BasePresenter3<BillIdentificationMethodsView, BillIdentificationMethodsRouterApi, BasePresenter2<?>> implements BillIdentificationMethodsPresenterApi {

    protected IBillIdentificationMethods methods;

    protected LanguageService languageService;

    /**
     * Set by the three item click listeners and read by onNextClicked; nothing else in this
     * presenter assigns it.
     */
    protected BillIdentificationMethod selectedMethod;

    public BillIdentificationMethodsPresenter(BillIdentificationMethodsView view, BillIdentificationMethodsRouterApi router, IBillIdentificationMethods methods, LanguageService languageService) {
        // This screen has no interactor, so null fills the third presenter slot.
        super(view, router, null);

        this.methods = methods;
        this.languageService = languageService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Items are added in a fixed order: barcode, account number, then phone number. A disabled
        // method is simply absent, and with all three disabled the view receives an empty list.
        List<Pair<BillIdentificationMethodListItem, View.OnClickListener>> listItems = new ArrayList<>();

        if (methods.getBarcodeScanSettings().isEnabled()) {
            // Each item is built with the view's context and tagged with its method enum value,
            // giving the view a way to match it in selectMethod.
            BillIdentificationMethodListItem barcodeScanItem = new BillIdentificationMethodListItem(mView.getViewContext());
            barcodeScanItem.setText(languageService.getTranslationString(AppResources.StringIds.barcodeScanMethod));
            barcodeScanItem.setTag(BillIdentificationMethod.BARCODE_SCAN);
            listItems.add(new Pair<>(barcodeScanItem, new BarcodeScanClickListener(this)));
        }

        if (methods.getBillingAccountNumberSettings().isEnabled()) {
            BillIdentificationMethodListItem billingAccountNumberItem = new BillIdentificationMethodListItem(mView.getViewContext());
            billingAccountNumberItem.setText(languageService.getTranslationString(AppResources.StringIds.billingAccountNumberMethod));
            billingAccountNumberItem.setTag(BillIdentificationMethod.BILLING_ACCOUNT_NUMBER);
            listItems.add(new Pair<>(billingAccountNumberItem, new BillingAccountNumberClickListener(this)));
        }

        if (methods.getMobilePhoneNumberSettings().isEnabled()) {
            BillIdentificationMethodListItem mobilePhoneNumberItem = new BillIdentificationMethodListItem(mView.getViewContext());
            mobilePhoneNumberItem.setText(languageService.getTranslationString(AppResources.StringIds.mobilePhoneNumberMethod));
            mobilePhoneNumberItem.setTag(BillIdentificationMethod.MOBILE_PHONE_NUMBER);
            listItems.add(new Pair<>(mobilePhoneNumberItem, new MobilePhoneNumberClickListener(this)));
        }
        mView.showMethods(listItems);
    }

    @Override
    public void onNextClicked() {
        // Each of the three enum cases maps to one router call. Any other value falls through
        // without navigating.
        switch (selectedMethod) {
            case BARCODE_SCAN:
                mRouter.openBarcodeScan();
                break;
            case MOBILE_PHONE_NUMBER:
                mRouter.openMobilePhoneNumber();
                break;
            case BILLING_ACCOUNT_NUMBER:
                mRouter.openBillingAccountNumber();
                break;
        }
    }

    @Override
    public String getErrorMessage(Throwable throwable) {
        // Only a RetrofitException carrying an apiError yields a string: its message, or "" when
        // that message is null or empty. Any other throwable, or a missing apiError, returns null.
        if (throwable instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) throwable;
            if (retrofitException.apiError != null) {
                String message = retrofitException.apiError.getMessage();
                if (message == null || message.isEmpty()) {
                    return "";
                }

                return retrofitException.apiError.getMessage();
            }
        }
        return null;
    }
}
