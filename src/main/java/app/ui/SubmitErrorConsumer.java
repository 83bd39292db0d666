/*
 * Final error callback of the add request, reached after the view's transformer: it casts the
 * error to Throwable and passes it to the presenter view's onPaymentMethodAddFailed.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SubmitErrorConsumer
  implements Consumer
{
  private final PaymentMethodPresenterImpl presenter;
  
  public SubmitErrorConsumer(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    presenter.mPresenter.onPaymentMethodAddFailed((Throwable)paramObject);
  }
}
