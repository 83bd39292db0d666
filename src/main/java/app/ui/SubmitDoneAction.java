package app.ui;

/**
 * On a successful add the emitted value is ignored and only the view is notified.
 */
final class SubmitDoneAction
  implements mtq
{
  private final PaymentMethodPresenterImpl presenter;
  
  public SubmitDoneAction(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    ((BillingAddressContracts.PaymentMethodView)presenter.mPresenter).onPaymentMethodAdded();
  }
}
