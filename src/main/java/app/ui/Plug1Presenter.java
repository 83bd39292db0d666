package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

/**
 * Presenter for the PLUG1 screen, the first step of plugging in: a title and a subtitle.
 */
public final class Plug1Presenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public Plug1Presenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWifiSetupView, paramTranslator);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  @Override
  public final int getDescriptionResId() {
    // Android never assigns resource id 0, so this screen has no description.
    return 0;
  }
  
  @Override
  public final int getImageResId() {
    return 0;
  }
  
  @Override
  public final int getSubtitleResId() {
    return R.string.plug1_subtitle;
  }
  
  @Override
  public final int getTitleResId() {
    return R.string.plug1_title;
  }
  
  @Override
  public final void onContinue() {
    // Emits this screen's own step, PLUG1, not the following step.
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLUG1);
  }
}
