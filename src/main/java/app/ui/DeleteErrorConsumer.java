package app.ui;

/**
 * The Throwable from a failed delete is passed to the view unchanged.
 */
final class DeleteErrorConsumer
  implements mtq
{
  private final PaymentMethodPresenterImpl presenter;
  
  public DeleteErrorConsumer(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    ((BillingAddressContracts.PaymentMethodView)presenter.mPresenter).onPaymentMethodDeleteFailed((Throwable)paramObject);
  }
}
