/*
 * Presenter for the PLACE4 screen that supplies all four resources; continue emits PLACE4 to the
 * gateway stream, while skip only swaps the view's header image and texts.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Place4Presenter2 extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Place4Presenter2(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  @Override
  public final int getDescriptionResId() {
    return GatewayResources.StringRes.PLACE4_DESCRIPTION;
  }
  
  @Override
  public final int getImageResId() {
    return GatewayResources.DrawableRes.PLACE4_IMAGE;
  }
  
  @Override
  public final int getSubtitleResId() {
    return GatewayResources.StringRes.PLACE4_SUBTITLE;
  }
  
  @Override
  public final int getTitleResId() {
    return GatewayResources.StringRes.PLACE4_TITLE;
  }
  
  @Override
  public final void onContinue() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLACE4);
  }
  
  /**
   * Emits nothing to the stream, so skipping keeps the flow on this step and only changes the
   * header through mView, using the PLACE4 header image, title and description resources in that
   * order.
   */
  @Override
  public final void onSkip() {
    this.mView.setHeaderTexts(GatewayResources.DrawableRes.PLACE4_HEADER_IMAGE, GatewayResources.StringRes.PLACE4_HEADER_TITLE, GatewayResources.StringRes.PLACE4_HEADER_DESCRIPTION);
  }
}
