/*
 * Declares Intent builders that each take a Context plus bills, amounts, ids, strings or
 * Serializable payloads, and methods returning ActionResult or ItemSelection. Implementations
 * supply every abstract method. The two default methods each build an ActionResult holding one
 * Intent, and createDetailsRequest reuses the implementation's createDetailsIntent, so it carries
 * whatever that method builds.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;
import java.util.List;

public interface PaymentNavigator {
  Intent createBillsIntent(Context paramContext, List<? extends AmountDueItem> paramList, Money paramMoney);
  
  Intent createCancelIntent(Context paramContext);
  
  Intent createCompareIntent(Context paramContext, Serializable paramSerializable1, Serializable paramSerializable2);
  
  Intent createConfirmIntent(Context paramContext, Serializable paramSerializable1, Serializable paramSerializable2, AdditionalInfoItem paramAdditionalInfoItem);
  
  Intent createDetailsIntent(Context paramContext, Serializable paramSerializable);
  
  Intent createErrorIntent(Context paramContext, String paramString1, String paramString2);
  
  Intent createHomeIntent(Context paramContext);
  
  Intent createOverviewIntent(Context paramContext);
  
  Intent createPaymentIntent(Context paramContext, List<? extends Bill2> paramList, Money paramMoney);
  
  Intent createPaymentIntentWithFlag(Context paramContext, List<? extends Bill2> paramList, Money paramMoney, boolean paramBoolean);
  
  Intent createReferenceIntent(Context paramContext, String paramString);
  
  Intent createSuccessIntent(Context paramContext, String paramString1, String paramString2, String paramString3);
  
  Intent createSummaryIntent(Context paramContext, Serializable paramSerializable1, Serializable paramSerializable2);
  
  ItemSelection<AdditionalInfoItem> observeCards(Context paramContext);
  
  ActionResult requestPayment(Context paramContext, String paramString);
  
  ActionResult startPaymentRequest(Context paramContext, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5);
  
  ActionResult submitPayment(Context paramContext, String paramString1, String paramString2, String paramString3);

  /** A link opened outside the app, as a back stack of one screen. */
  default ActionResult createLinkRequest(Context context, String url) {
    // The Intent names no component, so when it is started Android resolves ACTION_VIEW for the
    // parsed URI to an app that handles it.
    ActionResult result = ActionResult.create(context);
    result.intents.add(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    return result;
  }

  /** The details of the item (id), as a back stack of one screen. */
  default ActionResult createDetailsRequest(Context context, String id, String type, String title, boolean newTask) {
    ActionResult result = ActionResult.create(context);
    // The String id goes in as the Serializable payload of createDetailsIntent.
    Intent details = createDetailsIntent(context, id);
    // The flag is added only on request; Android needs FLAG_ACTIVITY_NEW_TASK when an activity is
    // started from a Context that is not an Activity.
    if (newTask) {
      details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    result.intents.add(details);
    return result;
  }
}
