/*
 * Declares the contracts between the billing-address and payment-method screens and their
 * presenter. The presenter in this document drives a PaymentMethodView: it dismisses the dialog,
 * runs a payment API call, wraps it with a transformer the view supplies, and reports the outcome
 * through the view's loading, success and error callbacks. The other interfaces cover an address
 * bottom sheet, a result listener and the address form's widgets.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppAutoCompleteText;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.payment.api.request.MakePaymentMethodDefault;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds no state of its own and only groups the nested interfaces.
 */
public final class BillingAddressContract {

    /**
     * Bottom sheet that lists addresses, shows an empty state or shows an error screen; navigation
     * comes from NavigationRouter.
     */
    public interface BottomSheetView extends NavigationRouter {
        void showAddresses(ArrayList<AdditionalInfoItem> arrayList);

        void showEmptyState();

        void showErrorScreen();
    }

    /**
     * View side of the presenter: every call BillingAddressPresenterImpl makes on mPresenter lands
     * on a method declared here.
     */
    public interface PaymentMethodView extends PasscodeScreenView {
        void dismissDialog();
        void fillAddress(AdditionalInfoItem additionalInfoItem);
        String getCardHolderName(BankCardDetails bankCardDetails);
        String getCardTypeLabel(String str);
        /**
         * The three transformers are applied through compose in the presenter: createRequest to
         * the add call, getSaveObservable to the set-default call and getBillingAddressObservable
         * to the delete call. The last two are raw types, so their element types are not checked
         * at compile time.
         */
        TypeTransformer<PaymentMethodRequest> createRequest();
        TypeTransformer getBillingAddressObservable();
        TypeTransformer getSaveObservable();
        String getIssuerName(BankCardDetails bankCardDetails);
        String getLocalizedLabel(String str);
        String getMaskedCardNumber(BankCardDetails bankCardDetails);
        void hideLoading();
        boolean isEditable();
        boolean isValid();
        void onAddressSaved();
        void onLoadFailed(Throwable error);
        void resetForm();
        void showLoading();
        void showSuccess();
        void showMessage(String message);
        void showSaveError(Throwable error);
        boolean hasAddress();
        void updateAddress(AdditionalInfoItem additionalInfoItem);
        boolean matchesAddress(AdditionalInfoItem additionalInfoItem, String str);
    }

    /**
     * CheckResult is suppressed because the implementation subscribes and discards the returned
     * Disposable.
     */
    public interface PaymentMethodPresenter extends BaseInteractor<PaymentMethodView> {
        @SuppressLint("CheckResult")
        void addPaymentMethod(PaymentMethodRequest paymentMethodRequest);
        @SuppressLint("CheckResult")
        void deletePaymentMethod(String paymentMethodId);
        String getPaymentMethodId();
        Pair<String, String> getAddressPair();
        void setDefaultPaymentMethod(String paymentMethodId, MakePaymentMethodDefault makePaymentMethodDefault);
    }

    /**
     * onResult delivers a string key with a Serializable payload, while onCancel and onDismiss
     * carry nothing.
     */
    public interface BillingAddressListener {
        void onCancel();
        void onDismiss();
        void onResult(String str, Serializable serializable);
    }

    /**
     * Exposes the form's widgets, validators and selected-address state to whatever controls the
     * address form.
     */
    public interface BillingAddressView extends PresentableView<PaymentMethodView> {
        String getTitle();
        AppEditText getStreetField();
        AppEditText getHouseNumberField();
        AppEditText getAdditionalInfoField();
        AppAutoCompleteText getRegionField();
        AppEditText getPostalCodeField();
        AppEditText getCompanyField();
        AppEditText getCityField();
        BillingAddress getCityValidator();
        BillingAddress getPostalCodeValidator();
        PaymentMethodType getAddressListener();
        AppEditText getPhoneField();
        AppEditText getCountryField();
        SubmitButton getSubmitButton();
        ArrayList<AdditionalInfoItem> getAddressList();
        AdditionalInfoItem getSelectedAddress();
        void clearAllFields();
        void clearPostalCode();
        void hideSavingProgress();
        boolean hasAddressChanged();
        void hideSoftKeyboard();
        boolean isFormComplete();
        void finish();
        void setSelectedAddress(AdditionalInfoItem additionalInfoItem);
        void showCountryPicker();
        void showSavingProgress();
    }
}
