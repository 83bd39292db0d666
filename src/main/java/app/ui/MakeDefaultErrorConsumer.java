package app.ui;

final class MakeDefaultErrorConsumer
  implements mtq
{
  private final PaymentMethodPresenterImpl presenter;
  
  public MakeDefaultErrorConsumer(PaymentMethodPresenterImpl paramPaymentMethodPresenterImpl)
  {
    presenter = paramPaymentMethodPresenterImpl;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    Throwable localThrowable = (Throwable)paramObject;
    // onx.ˋ receives the error, while the view callback gets no error details.
    onx.ˋ(localThrowable);
    ((BillingAddressContracts.PaymentMethodView)presenter.mPresenter).onMakeDefaultFailed();
  }
}
