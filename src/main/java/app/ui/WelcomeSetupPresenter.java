package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

/**
 * Presenter for the WELCOME screen that starts the setup: a title and a subtitle.
 */
public final class WelcomeSetupPresenter extends BaseOnboardingPresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public WelcomeSetupPresenter(WifiSetupContracts.WifiSetupView paramWifiSetupView, Translator paramTranslator, IHomeGatewayStream paramIHomeGatewayStream) {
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
    return R.string.hgw_welcome_subtitle;
  }
  
  @Override
  public final int getTitleResId() {
    return R.string.hgw_welcome_title;
  }
  
  @Override
  public final void onContinue() {
    // Emits this screen's own step, WELCOME, not the following step.
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.WELCOME);
  }
}
