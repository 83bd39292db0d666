/*
 * Side-effect callback for the doOnError stage that sits before the view's transformer in the add
 * chain. It reports the error through onPaymentMethodAddFailed without consuming it, so the error
 * still continues downstream.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SubmitPrecheckErrorConsumer
  implements Consumer
{
  private final PaymentMethodPresenterImpl presenter;
  
  public SubmitPrecheckErrorConsumer(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    presenter.mPresenter.onPaymentMethodAddFailed((Throwable)paramObject);
  }
}
