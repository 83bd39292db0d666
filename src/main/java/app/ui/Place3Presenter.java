/*
 * Presenter for the PLACE3 screen that takes its image, subtitle and title resources from
 * GatewayResources, returns 0 for the description, and emits PLACE3 to the gateway stream on
 * continue.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Place3Presenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Place3Presenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  /**
   * Android never assigns resource id 0, so returning it signals that there is no description.
   */
  @Override
  public final int getDescriptionResId() {
    return 0;
  }
  
  @Override
  public final int getImageResId() {
    return GatewayResources.DrawableRes.PLACE3_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return GatewayResources.StringRes.PLACE3_SUBTITLE;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PLACE3_TITLE;
  }
  
  /**
   * Emits the same step that Place3Fragment2 returns from getSetupStep.
   */
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLACE3);
  }
}
