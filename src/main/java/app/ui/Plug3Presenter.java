/*
 * Presenter for the PLUG3 screen that supplies all four resources; continue emits PLUG3 to the
 * gateway stream, while skip only swaps the view's header image and texts.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Plug3Presenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Plug3Presenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  @Override
  public final int getDescriptionResId() {
    return GatewayResources.StringRes.PLUG3_DESCRIPTION;
  }
  
  @Override
  public final int getImageResId() {
    return GatewayResources.DrawableRes.PLUG3_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return GatewayResources.StringRes.PLUG3_SUBTITLE;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PLUG3_TITLE;
  }
  
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLUG3);
  }
  
  /**
   * Emits nothing to the stream, so skipping keeps the flow on this step and only changes the
   * header through mView, using the PLUG3 header image, title and description resources in that
   * order.
   */
  @Override
  public final void onSkip() {
    this.mView.setHeaderTexts(GatewayResources.DrawableRes.PLUG3_HEADER_IMAGE, GatewayResources.StringRes.PLUG3_HEADER_TITLE, GatewayResources.StringRes.PLUG3_HEADER_DESCRIPTION);
  }
}
