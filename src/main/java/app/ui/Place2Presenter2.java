/*
 * Presenter that gives an image and a title resource, returns 0 for description and subtitle, and
 * emits PLACE2 to the gateway stream when the user continues.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Place2Presenter2 extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Place2Presenter2(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  @Override
  public final int getDescriptionResId() {
    return 0;
  }
  
  @Override
  public final int getImageResId() {
    return GatewayResources.DrawableRes.PLACE2_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return 0;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PLACE2_TITLE;
  }
  
  /**
   * The step passed is PLACE2, which matches what Place2Fragment returns from getSetupStep, so
   * continue reports the current step rather than a following one.
   */
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLACE2);
  }
}
