/*
 * When the delete request chain built in PaymentMethodPresenterImpl completes, tells that
 * presenter's view that the payment method was deleted.
 */
package app.ui;

import io.reactivex.functions.Action;

final class DeleteDoneAction
  implements Action
{
  private final PaymentMethodPresenterImpl presenter;
  
  public DeleteDoneAction(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void run()
  {
    presenter.mPresenter.onPaymentMethodDeleted();
  }
}
