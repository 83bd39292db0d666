/*
 * Completion callback for the make-default request chain in PaymentMethodPresenterImpl; when the
 * request completes, it calls onPaymentMethodMadeDefault on that presenter's view.
 */
package app.ui;

import io.reactivex.functions.Action;

final class MakeDefaultDoneAction
  implements Action
{
  private final PaymentMethodPresenterImpl presenter;
  
  public MakeDefaultDoneAction(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void run()
  {
    presenter.mPresenter.onPaymentMethodMadeDefault();
  }
}
