/*
 * Declares the view and presenter contracts behind the billing-address form, an address list and
 * the payment-method actions. As PaymentMethodPresenterImpl uses them, PaymentMethodPresenter
 * starts the delete, make-default and add requests, while PaymentMethodView supplies the
 * transformer applied to each request chain and receives progress and result callbacks.
 * AddBillingAddressView exposes the form's input widgets and state, and AddressListView shows
 * AdditionalInfoItem entries or an empty state.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.AppAutoCompleteText;
import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.payment.api.request.MakePaymentMethodDefault;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;

import java.util.ArrayList;

public final class BillingAddressContracts
{
  /**
   * Form-screen contract: the getters return the live input widgets and the form's state, and the
   * void methods drive its feedback.
   */
  public static abstract interface AddBillingAddressView
    extends PresentableView<BillingAddressContracts.PaymentMethodView>
  {
    public abstract void collapseForm();
    
    public abstract void finish();
    
    public abstract AdditionalInfoItem getSelectedItem();
    
    public abstract String getCountryCode();
    
    public abstract AppEditText getCityField();
    
    public abstract AppEditText getCompanyField();
    
    public abstract AppEditText getEmailField();
    
    public abstract AppEditText getHouseNumberField();
    
    public abstract PaymentMethodType2 getPaymentMethodType();
    
    public abstract BillingAddress getBillingAddress();
    
    public abstract BillingAddress getInitialBillingAddress();
    
    public abstract ArrayList<AdditionalInfoItem> getAdditionalInfoItems();
    
    public abstract AppEditText getStreetField();
    
    public abstract SubmitButton getSubmitButton();
    
    public abstract AppEditText getVatField();
    
    public abstract AppAutoCompleteText getViewCountryField();
    
    public abstract AppEditText getZipField();
    
    public abstract AppEditText getquestionsField();
    
    public abstract void hideKeyboard();
    
    public abstract boolean isFormComplete();
    
    public abstract boolean isEditing();
    
    public abstract void resetForm();
    
    public abstract void setSelectedItem(AdditionalInfoItem paramAdditionalInfoItem);
    
    public abstract void showAddressPicker();
    
    public abstract void showAddressSaved();
    
    public abstract void showSaveProgress();
    
    public abstract void showValidationErrors();
  }
  
  public static abstract interface AddressListView
    extends NavigationRouter
  {
    public abstract void cancel();
    
    public abstract void showAddresses(ArrayList<AdditionalInfoItem> paramArrayList);
    
    public abstract void showEmptyState();
  }
  
  public static abstract interface PaymentMethodPresenter
    extends BaseInteractor<BillingAddressContracts.PaymentMethodView>
  {
    /**
     * PaymentMethodPresenterImpl answers this with a blocking read of the profile repository's
     * pair stream, so the call waits on the caller's thread.
     */
    public abstract Pair<String, String> getStoredPair();
    
    @SuppressLint({"CheckResult"})
    public abstract void deletePaymentMethod(String paramString);
    
    public abstract void makePaymentMethodDefault(String paramString, MakePaymentMethodDefault paramMakePaymentMethodDefault);
    
    @SuppressLint({"CheckResult"})
    public abstract void addPaymentMethod(PaymentMethodRequest paramPaymentMethodRequest);
    
    public abstract String getStoredString();
  }
  
  /**
   * Callback side of PaymentMethodPresenter: the presenter calls showProgress before each request,
   * then a success or failure method once the request ends.
   */
  public static abstract interface PaymentMethodView
    extends PasscodeScreenView
  {
    public abstract boolean isFormValid();
    
    public abstract void onPaymentMethodDeleted();
    
    public abstract void showProgress();
    
    public abstract String getCardHolderName(BankCardDetails paramBankCardDetails);
    
    public abstract void setCountry(String paramString);
    
    public abstract void onItemSelected(AdditionalInfoItem paramAdditionalInfoItem);
    
    public abstract boolean isEditMode();
    
    public abstract String formatValue(String paramString);
    
    /**
     * Must return a non-null CompletableTransformer, because PaymentMethodPresenterImpl casts the
     * raw result and applies it after the main-thread observeOn; null throws NullPointerException
     * "transformer is null". getDeleteTransformer follows the same rule.
     */
    public abstract TypeTransformer getMakeDefaultTransformer();
    
    /**
     * For one failed add this can run twice: once from the doOnError stage and once from the
     * subscriber, when the transformer passes the error through.
     */
    public abstract void onPaymentMethodAddFailed(Throwable paramThrowable);
    
    public abstract void onItemRemoved(AdditionalInfoItem paramAdditionalInfoItem);
    
    public abstract void onPaymentMethodAdded();
    
    /**
     * Must be non-null; it wraps the add chain after that chain's doOnError stage.
     */
    public abstract TypeTransformer<PaymentMethodRequest> getAddPaymentMethodTransformer();
    
    public abstract String getCardNumber(BankCardDetails paramBankCardDetails);
    
    public abstract TypeTransformer getDeleteTransformer();
    
    public abstract void setSelectedPosition(int paramInt);
    
    public abstract String getCardExpiry(BankCardDetails paramBankCardDetails);
    
    public abstract void onPaymentMethodDeleteFailed(Throwable paramThrowable);
    
    public abstract boolean matchesItem(AdditionalInfoItem paramAdditionalInfoItem, String paramString);
    
    /**
     * Receives no error details; MakeDefaultErrorConsumer logs the failure through Timber before
     * calling this.
     */
    public abstract void onMakeDefaultFailed();
    
    public abstract void onPaymentMethodMadeDefault();
  }
}
