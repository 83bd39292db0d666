/*
 * Presenter for a text-only screen that supplies a title and a description resource, returns 0 for
 * image and subtitle, and on continue emits PLACE2 to the gateway stream.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Place2AltPresenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Place2AltPresenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  @Override
  public final int getDescriptionResId() {
    return GatewayResources.StringRes.PLACE2_ALT_DESCRIPTION;
  }
  
  /**
   * 0 is never a valid Android resource id, so this screen has no image, and the subtitle below
   * follows the same rule.
   */
  @Override
  public final int getImageResId() {
    return 0;
  }
  
  @Override
  public final int getSubtitleResId() {
    return 0;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PLACE2_ALT_TITLE;
  }
  
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLACE2);
  }
}
