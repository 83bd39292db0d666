package app.ui;

/**
 * This runs when the delete completes and tells the view the delete is done.
 */
final class DeleteDoneAction
  implements mtl
{
  private final PaymentMethodPresenterImpl presenter;
  
  public DeleteDoneAction(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void run()
  {
    ((BillingAddressContracts.PaymentMethodView)presenter.mPresenter).onPaymentMethodDeleted();
  }
}
