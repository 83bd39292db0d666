package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.subjects.PublishSubject;

/**
 * Card view that is also an AutoSelectView and reports whether a payment card is available.
 */
public interface PaymentCardView extends AutoSelectView {
  void bindCards(PublishSubject<StreamData<Object>> paramAppVisibilityObservable);
  
  boolean isPaymentCardAvailable();
  
  void setOnPaymentCardChangeClickListener(CardChangeListener paramCardChangeListener);
  
  void setPaymentHostView(PaymentHostView paramPaymentHostView);
  
  /**
   * The callback receives the view that was clicked.
   */
  public static interface CardChangeListener {
    void onPaymentCardChangeClick(PaymentCardView param1PaymentCardView);
  }
}
