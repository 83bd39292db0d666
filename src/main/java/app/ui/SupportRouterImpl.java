/*
 * Router that opens the phone dialer for a support number and launches the home gateway screen,
 * doing both through the stored context.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

public final class SupportRouterImpl extends BaseRouter implements SupportContract.SupportRouter {
  private final IHomeGatewayBuilder gatewayBuilder;
  
  protected final Translator languageService;
  
  public SupportRouterImpl(Context paramContext, IHomeGatewayBuilder paramIHomeGatewayBuilder, Translator paramTranslator) {
    super(paramContext);
    this.gatewayBuilder = paramIHomeGatewayBuilder;
    this.languageService = paramTranslator;
  }
  
  /**
   * Builds a tel: URI, so "12345" gives "tel:12345" and a null number gives "tel:null" through
   * String.valueOf; ACTION_DIAL fills in the dialer without placing the call.
   */
  @Override
  public final void dialNumber(String paramString) {
    try {
      String uri = "tel:".concat(String.valueOf(paramString));
      Intent intent = new Intent("android.intent.action.DIAL");
      intent.setData(Uri.parse(uri));
      this.mContext.startActivity(intent);
      return;
    } catch (ActivityNotFoundException activityNotFoundException) {
      Logger2.log(activityNotFoundException);
      Toast.makeText(this.mContext, this.languageService.getFormattedTranslation(GatewayResources.StringRes.DIAL_NOT_AVAILABLE, paramString), Toast.LENGTH_LONG).show();
      return;
    } 
  }
  
  @Override
  public final void openHomeGateway() {
    Intent intent = this.gatewayBuilder.provideHomeGatewayIntent(this.mContext, false);
    this.mContext.startActivity(intent);
  }
}
