/*
 * Presenter for the PLUG2 screen that gives the base presenter an image, subtitle and title
 * resource, and on continue pushes the PLUG2 step into the gateway stream.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Plug2Presenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Plug2Presenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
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
    return GatewayResources.DrawableRes.PLUG2_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return GatewayResources.StringRes.PLUG2_SUBTITLE;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PLUG2_TITLE;
  }
  
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLUG2);
  }
}
