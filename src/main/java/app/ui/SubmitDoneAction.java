/*
 * Success callback for the add request in PaymentMethodPresenterImpl: it ignores the emitted value
 * and calls onPaymentMethodAdded on that presenter's view.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SubmitDoneAction
  implements Consumer
{
  private final PaymentMethodPresenterImpl presenter;
  
  public SubmitDoneAction(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    presenter.mPresenter.onPaymentMethodAdded();
  }
}
