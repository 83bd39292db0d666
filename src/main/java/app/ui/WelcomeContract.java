/*
 * Contracts for the welcome screen: the router dials numbers, and the presenter moves between
 * welcome and pairing or calls a number.
 */
package app.ui;

public final class WelcomeContract {
  public interface WelcomeRouter extends NavigationRouter {
    void dialNumber(String param1String);
  }
  
  public interface WelcomePresenter extends PasscodeScreenView {
    void goToWelcome();
    
    void goToPairing();
    
    void callNumber(String param1String);
  }
  
  public interface WelcomeComponent extends PresentableView<WelcomePresenter> {}
}
