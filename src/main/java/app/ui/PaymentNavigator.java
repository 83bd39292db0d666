package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;
import java.util.List;

/**
 * Builds an Intent for each screen of the payment flow from a Context. The last three methods
 * return an ActionResult instead of an Intent.
 */
public interface PaymentNavigator {
  Intent createBillsIntent(Context paramContext, List<? extends AmountDueItem> paramList, Money paramMoney);
  
  Intent createCancelIntent(Context paramContext);
  
  /**
   * Both Serializable arguments are passed as given; their concrete types are not fixed here.
   */
  Intent createCompareIntent(Context paramContext, Serializable paramSerializable1, Serializable paramSerializable2);
  
  Intent createConfirmIntent(Context paramContext, Serializable paramSerializable1, Serializable paramSerializable2, AdditionalInfoItem paramAdditionalInfoItem);
  
  Intent createDetailsIntent(Context paramContext, Serializable paramSerializable);
  
  Intent createErrorIntent(Context paramContext, String paramString1, String paramString2);
  
  Intent createHomeIntent(Context paramContext);
  
  Intent createOverviewIntent(Context paramContext);
  
  Intent createPaymentIntent(Context paramContext, List<? extends Bill2> paramList, Money paramMoney);
  
  /**
   * Same inputs as createPaymentIntent plus one extra boolean.
   */
  Intent createPaymentIntentWithFlag(Context paramContext, List<? extends Bill2> paramList, Money paramMoney, boolean paramBoolean);
  
  Intent createReferenceIntent(Context paramContext, String paramString);
  
  Intent createSuccessIntent(Context paramContext, String paramString1, String paramString2, String paramString3);
  
  Intent createSummaryIntent(Context paramContext, Serializable paramSerializable1, Serializable paramSerializable2);
  
  /**
   * Returns the card selection for the given Context rather than an Intent.
   */
  ItemSelection<AdditionalInfoItem> observeCards(Context paramContext);
  
  ActionResult requestPayment(Context paramContext, String paramString);
  
  ActionResult startPaymentRequest(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);
  
  ActionResult submitPayment(Context paramContext, String paramString1, String paramString2, String paramString3);
}
