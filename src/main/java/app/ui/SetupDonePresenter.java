/*
 * Presenter for the final setup screen that takes its image, subtitle and title from
 * GatewayResources, gives no description, and emits SETUP_DONE to the gateway stream on continue.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class SetupDonePresenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public SetupDonePresenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  /**
   * 0 is never a valid Android resource id, so the description counts as absent.
   */
  @Override
  public final int getDescriptionResId() {
    return 0;
  }
  
  @Override
  public final int getImageResId() {
    return GatewayResources.DrawableRes.SETUP_DONE_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return GatewayResources.StringRes.SETUP_DONE_SUBTITLE;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.SETUP_DONE_TITLE;
  }
  
  /**
   * Emits the same step that SetupDoneFragment reports as its own.
   */
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.SETUP_DONE);
  }
}
