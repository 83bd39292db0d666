package app.ui;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class MakeDefaultErrorConsumer
  implements Consumer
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
    // Timber.e receives the error, while the view callback gets no error details.
    Timber.e(localThrowable);
    presenter.mPresenter.onMakeDefaultFailed();
  }
}
