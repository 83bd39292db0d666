/*
 * Presenter for the welcome screen that passes call requests to the router and moves the setup
 * flow by emitting steps into the gateway stream.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class WelcomePresenterImpl extends BasePresenter3<WelcomeContract.WelcomeComponent, WelcomeContract.WelcomeRouter, Object> implements WelcomeContract.WelcomePresenter {
  private final IHomeGatewayStream gatewayStream;
  
  public WelcomePresenterImpl(WelcomeContract.WelcomeComponent paramWelcomeComponent, WelcomeContract.WelcomeRouter paramWelcomeRouter, IHomeGatewayStream paramIHomeGatewayStream) {
    super(paramWelcomeComponent, paramWelcomeRouter);
    this.gatewayStream = paramIHomeGatewayStream;
  }
  
  @Override
  public final void callNumber(String paramString) {
    this.mRouter.dialNumber(paramString);
  }
  
  /**
   * Pairing starts at PAIR1 here, which is the same step that PairingPresenter emits on continue.
   */
  @Override
  public final void goToPairing() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
  }
  
  /**
   * Emits WELCOME, the step that PairingPresenter also uses for cancel.
   */
  @Override
  public final void goToWelcome() {
    this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.WELCOME);
  }
}
