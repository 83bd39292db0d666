/*
 * Groups the support screen's contracts: the router dials numbers and opens the home gateway, the
 * presenter reacts to user requests, and the component holds the presenter.
 */
package app.ui;

public final class SupportContract {
  public interface SupportRouter extends NavigationRouter {
    void openHomeGateway();
    
    void dialNumber(String param1String);
  }
  
  public interface SupportPresenter extends PasscodeScreenView {
    void onSupportCallRequested();
    
    boolean isSupportEnabled();
    
    void onHomeGatewayRequested();
  }
  
  public interface SupportComponent extends PresentableView<SupportPresenter> {}
}
