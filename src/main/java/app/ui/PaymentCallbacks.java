/*
 * Groups four nested callback interfaces with no behaviour of their own; the card and Juvo
 * callbacks are typed on SelectionCallback, which can enable or show the selection.
 */
package app.ui;

public final class PaymentCallbacks {
  public interface BaseCallback extends NavigationRouter {}
  
  public static interface CardCallback extends BaseInteractor<PaymentCallbacks.SelectionCallback> {
    void onCardAction();
    
    void setCardsEnabled(boolean param1Boolean);
  }
  
  public static interface JuvoCallback extends PresentableView<PaymentCallbacks.SelectionCallback> {
    void setJuvoEnabled(boolean param1Boolean);
  }
  
  public static interface SelectionCallback extends PasscodeScreenView {
    void setSelectionEnabled(boolean param1Boolean);
    
    void setSelectionVisible(boolean param1Boolean);
  }
}
