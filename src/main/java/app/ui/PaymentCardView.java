package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.subjects.PublishSubject;

/**
 * Card view that is also an AutoSelectView and reports whether its change action is enabled.
 */
public interface PaymentCardView extends AutoSelectView {
  void bindCards(PublishSubject<StreamData<Object>> paramAppVisibilityObservable);
  
  boolean isChangeable();
  
  /**
   * How much shorter the card gets once it is collapsed to its selected state.
   */
  int getHeightDifference();
  
  void setOnPaymentCardChangeClickListener(CardChangeListener paramCardChangeListener);
  
  void setPaymentHostView(PaymentHostView paramPaymentHostView);
  
  /**
   * The callback receives the view that was clicked.
   */
  public static interface CardChangeListener {
    void onPaymentCardChangeClick(PaymentCardView param1PaymentCardView);
  }
}
