/*
 * Presenter for one onboarding screen that gives the base presenter an image, subtitle and title
 * resource, and on continue pushes the PAIR1 step into the gateway stream.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Pair1Presenter2 extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Pair1Presenter2(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  /**
   * Returns 0 instead of a resource id, and because Android never assigns 0 to a resource, the
   * description counts as absent.
   */
  @Override
  public final int getDescriptionResId() {
    return 0;
  }
  
  @Override
  public final int getImageResId() {
    return GatewayResources.DrawableRes.PAIR1_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return GatewayResources.StringRes.PAIR1_SUBTITLE;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PAIR1_TITLE;
  }
  
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
  }
}
