package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.payment.api.request.MakePaymentMethodDefault;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;

public final class PaymentMethodPresenterImpl
  extends BasePresenter2<BillingAddressContracts.PaymentMethodView>
  implements BillingAddressContracts.PaymentMethodPresenter
{
  protected PaymentSource component;
  protected ProfileRepository cardRepository;
  
  public PaymentMethodPresenterImpl(PaymentSource paramPaymentSource, ProfileRepository paramProfileRepository)
  {
    component = paramPaymentSource;
    cardRepository = paramProfileRepository;
  }
  
  @Override
  @SuppressLint({"CheckResult"})
  public final void deletePaymentMethod(String paramString)
  {
    // Progress is shown before the request is built, so every path ends in a view callback.
    mPresenter.showProgress();
    mry localSource1 = component.source.apiInterface.deletePaymentMethod(paramString);
    msu localScheduler1 = ncq.ˋ();
    mub.ˋ(localScheduler1, "scheduler is null");
    // The request is wrapped with localScheduler1 first and localScheduler2 second. Keep this
    // order, because each wrapper is built around the result of the step before it.
    mry localSource2 = new mvn(localSource1, localScheduler1);
    mtp localHook1 = ncg.ˏॱ;
    // When the ncg.ˏॱ hook is set, it receives the wrapped source and its result is used. When the
    // hook is null, the source is used unchanged.
    mry localSource3 = localHook1 != null ? (mry)ncg.ˎ(localHook1, localSource2) : localSource2;
    msu localScheduler2 = mtg.ˋ();
    mub.ˋ(localScheduler2, "scheduler is null");
    mry localSource4 = new mvi(localSource3, localScheduler2);
    mtp localHook2 = ncg.ˏॱ;
    mry localSource5 = localHook2 != null ? (mry)ncg.ˎ(localHook2, localSource4) : localSource4;
    // The view's delete transformer is applied last. Completion goes to DeleteDoneAction and
    // errors go to DeleteErrorConsumer.
    mry.ˎ(((msg)mub.ˋ(mPresenter.getDeleteTransformer(), "transformer is null")).ॱ(localSource5)).ˏ(new DeleteDoneAction(this), new DeleteErrorConsumer(this));
  }
  
  @Override
  @SuppressLint({"CheckResult"})
  public final void addPaymentMethod(PaymentMethodRequest paramPaymentMethodRequest)
  {
    mPresenter.showProgress();
    mss localSource1 = ((PaymentApi)component.source.apiInterface).createPaymentMethod(paramPaymentMethodRequest);
    msu localScheduler1 = ncq.ˋ();
    mub.ˋ(localScheduler1, "scheduler is null");
    mss localSource2 = new nao<>(localSource1, localScheduler1);
    // This chain reads the ncg.ॱˊ hook, not the ncg.ˏॱ hook used by delete and make-default.
    mtp localHook1 = ncg.ॱˊ;
    mss localSource3 = localHook1 != null ? (mss)ncg.ˎ(localHook1, localSource2) : localSource2;
    msu localScheduler2 = mtg.ˋ();
    mub.ˋ(localScheduler2, "scheduler is null");
    mss localSource4 = new nak<>(localSource3, localScheduler2);
    mtp localHook2 = ncg.ॱˊ;
    mss localSource5 = localHook2 != null ? (mss)ncg.ˎ(localHook2, localSource4) : localSource4;
    // SubmitPrecheckErrorConsumer is attached before the view's add transformer, and
    // SubmitErrorConsumer after it. Both report through onPaymentMethodAddFailed.
    SubmitPrecheckErrorConsumer localErrorConsumer = new SubmitPrecheckErrorConsumer(this);
    mub.ˋ(localErrorConsumer, "onError is null");
    mss localSource6 = new mzz<>(localSource5, localErrorConsumer);
    mtp localHook3 = ncg.ॱˊ;
    mss localSource7 = localHook3 != null ? (mss)ncg.ˎ(localHook3, localSource6) : localSource6;
    mss.ˏ(((msx<PaymentMethodRequest, PaymentMethodRequest>)mub.ˋ(mPresenter.getAddPaymentMethodTransformer(), "transformer is null")).ˋ(localSource7)).ˏ(new SubmitDoneAction(this), new SubmitErrorConsumer(this));
  }
  
  @Override
  public final String getStoredString()
  {
    // The value is cast without a check, so the stream must hold a String.
    return (String)cardRepository.getStringStream().ˏ();
  }
  
  @Override
  public final Pair<String, String> getStoredPair()
  {
    // The value is cast without a check, so the stream must hold a Pair.
    return (Pair)cardRepository.getPairStream().ˏ();
  }
  
  @Override
  @SuppressLint({"CheckResult"})
  public final void makePaymentMethodDefault(String paramString, MakePaymentMethodDefault paramMakePaymentMethodDefault)
  {
    mPresenter.showProgress();
    // This chain has the same steps as deletePaymentMethod, but ends in the make-default
    // callbacks.
    mry localSource1 = component.source.apiInterface.updateDefaultPaymentMethod(paramString, paramMakePaymentMethodDefault);
    msu localScheduler1 = ncq.ˋ();
    mub.ˋ(localScheduler1, "scheduler is null");
    mry localSource2 = new mvn(localSource1, localScheduler1);
    mtp localHook1 = ncg.ˏॱ;
    mry localSource3 = localHook1 != null ? (mry)ncg.ˎ(localHook1, localSource2) : localSource2;
    msu localScheduler2 = mtg.ˋ();
    mub.ˋ(localScheduler2, "scheduler is null");
    mry localSource4 = new mvi(localSource3, localScheduler2);
    mtp localHook2 = ncg.ˏॱ;
    mry localSource5 = localHook2 != null ? (mry)ncg.ˎ(localHook2, localSource4) : localSource4;
    mry.ˎ(((msg)mub.ˋ(mPresenter.getMakeDefaultTransformer(), "transformer is null")).ॱ(localSource5)).ˏ(new MakeDefaultDoneAction(this), new MakeDefaultErrorConsumer(this));
  }
}
