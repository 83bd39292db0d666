/*
 * Presenter for a pairing screen that supplies image, subtitle and title resources and moves the
 * setup flow through the gateway stream: cancel emits WELCOME and continue emits PAIR1.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class PairingPresenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public PairingPresenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  /**
   * 0 is never a valid Android resource id, so this screen gives no description resource.
   */
  @Override
  public final int getDescriptionResId() {
    return 0;
  }
  
  @Override
  public final int getImageResId() {
    return GatewayResources.DrawableRes.PAIRING_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return GatewayResources.StringRes.PAIRING_SUBTITLE;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PAIRING_TITLE;
  }
  
  /**
   * Sends the flow back to the welcome step through the stream rather than closing anything
   * directly.
   */
  @Override
  public final void onCancel() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.WELCOME);
  }
  
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
  }
}
