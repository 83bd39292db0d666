/*
 * Reports a failed delete either to CreditCardSettingsFragment.handleDeleteError or to the
 * presenter view's onPaymentMethodDeleteFailed. Each constructor sets one field and leaves the
 * other null, and a non-null owner is checked first.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class DeleteErrorConsumer
  implements Consumer
{
  private final PaymentMethodPresenterImpl presenter;

  private final CreditCardSettingsFragment owner;
  
  public DeleteErrorConsumer(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
    owner = null;
  }

  public DeleteErrorConsumer(CreditCardSettingsFragment owner) {
    this.presenter = null;
    this.owner = owner;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    if (owner != null) {
      CreditCardSettingsFragment.handleDeleteError(owner, (Throwable) paramObject);
      return;
    }
    presenter.mPresenter.onPaymentMethodDeleteFailed((Throwable)paramObject);
  }
}
