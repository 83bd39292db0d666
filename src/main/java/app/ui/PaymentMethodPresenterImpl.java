/*
 * Sends delete, create and set-default payment-method requests through
 * component.source.apiInterface and reports progress and results to the attached view mPresenter.
 * Each request method first calls showProgress, runs the request on the io scheduler and observes
 * it on the Android main thread. It then applies a transformer the view supplies and subscribes
 * with small callback classes from this package that call back into mPresenter. Only the add
 * request has an extra doOnError stage before the transformer. The two getters read cardRepository
 * directly and return synchronously.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.payment.api.request.MakePaymentMethodDefault;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;
import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class PaymentMethodPresenterImpl
  extends BasePresenter2<BillingAddressContracts.PaymentMethodView>
  implements BillingAddressContracts.PaymentMethodPresenter
{
  /**
   * Supplies the API client, reached through component.source.apiInterface, for all three
   * requests.
   */
  protected PaymentSource component;
  /**
   * Read only by the two getters; none of the request methods use it.
   */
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
    // Progress is shown before the chain is built, so the view is already busy even if building
    // the chain throws, for example on a null transformer.
    mPresenter.showProgress();
    Completable localSource1 = component.source.apiInterface.deletePaymentMethod(paramString);
    Scheduler localScheduler1 = Schedulers.io();
    ObjectHelper.requireNonNull(localScheduler1, "scheduler is null");
    // subscribeOn(io): the request is subscribed to, and does its work, on an io() thread instead
    // of the calling thread.
    Completable localSource2 = new CompletableSubscribeOn(localSource1, localScheduler1);
    Function localHook1 = RxJavaPlugins.getOnCompletableAssembly();
    // When the RxJavaPlugins.getOnCompletableAssembly() hook is set, it receives the wrapped source and its result is used. When the
    // hook is null, the source is used unchanged.
    Completable localSource3 = localHook1 != null ? RxJavaPlugins.onAssembly(localSource2) : localSource2;
    Scheduler localScheduler2 = AndroidSchedulers.mainThread();
    ObjectHelper.requireNonNull(localScheduler2, "scheduler is null");
    // observeOn(main thread): completion and error reach the callbacks below on the Android main
    // thread, where view methods can be called.
    Completable localSource4 = new CompletableObserveOn(localSource3, localScheduler2);
    Function localHook2 = RxJavaPlugins.getOnCompletableAssembly();
    Completable localSource5 = localHook2 != null ? RxJavaPlugins.onAssembly(localSource4) : localSource4;
    // The view's transformer is applied last, so it sees signals that are already on the main
    // thread; a null transformer throws before anything subscribes. Completable.wrap returns a
    // Completable unchanged and adapts any other CompletableSource. The Disposable returned by
    // subscribe is not stored, which is why CheckResult is suppressed.
    Completable.wrap(((CompletableTransformer)ObjectHelper.requireNonNull(mPresenter.getDeleteTransformer(), "transformer is null")).apply(localSource5)).subscribe(new DeleteDoneAction(this), new DeleteErrorConsumer(this));
  }
  
  @Override
  @SuppressLint({"CheckResult"})
  public final void addPaymentMethod(PaymentMethodRequest paramPaymentMethodRequest)
  {
    mPresenter.showProgress();
    Single localSource1 = component.source.apiInterface.createPaymentMethod(paramPaymentMethodRequest);
    Scheduler localScheduler1 = Schedulers.io();
    ObjectHelper.requireNonNull(localScheduler1, "scheduler is null");
    // The same subscribeOn(io) and observeOn(main thread) pair as the delete chain, built from
    // Single operators.
    Single localSource2 = new SingleSubscribeOn<>(localSource1, localScheduler1);
    // This chain reads the RxJavaPlugins.getOnSingleAssembly() hook, not the RxJavaPlugins.getOnCompletableAssembly() hook used by delete and make-default.
    Function localHook1 = RxJavaPlugins.getOnSingleAssembly();
    Single localSource3 = localHook1 != null ? RxJavaPlugins.onAssembly(localSource2) : localSource2;
    Scheduler localScheduler2 = AndroidSchedulers.mainThread();
    ObjectHelper.requireNonNull(localScheduler2, "scheduler is null");
    Single localSource4 = new SingleObserveOn<>(localSource3, localScheduler2);
    Function localHook2 = RxJavaPlugins.getOnSingleAssembly();
    Single localSource5 = localHook2 != null ? RxJavaPlugins.onAssembly(localSource4) : localSource4;
    SubmitPrecheckErrorConsumer localErrorConsumer = new SubmitPrecheckErrorConsumer(this);
    ObjectHelper.requireNonNull(localErrorConsumer, "onError is null");
    // doOnError reports the failure through SubmitPrecheckErrorConsumer and lets the error
    // continue. Example: if createPaymentMethod fails, this stage calls onPaymentMethodAddFailed
    // on the main thread, and if the view's transformer passes the error on, SubmitErrorConsumer
    // calls it a second time.
    Single localSource6 = new SingleDoOnError<>(localSource5, localErrorConsumer);
    Function localHook3 = RxJavaPlugins.getOnSingleAssembly();
    Single localSource7 = localHook3 != null ? RxJavaPlugins.onAssembly(localSource6) : localSource6;
    // On success, SubmitDoneAction ignores the emitted value and calls onPaymentMethodAdded.
    Single.wrap(((SingleTransformer<PaymentMethodRequest, PaymentMethodRequest>)ObjectHelper.requireNonNull(mPresenter.getAddPaymentMethodTransformer(), "transformer is null")).apply(localSource7)).subscribe(new SubmitDoneAction(this), new SubmitErrorConsumer(this));
  }
  
  @Override
  public final String getStoredString()
  {
    // The id of the profile loaded last (the plain value of the profile stream).
    return cardRepository.getSelectedId();
  }
  
  /**
   * Blocks the calling thread until getPairStream() produces its result.
   */
  @Override
  public final Pair<String, String> getStoredPair()
  {
    // The party the method is stored for, read once.
    return cardRepository.getPairStream().blockingGet();
  }
  
  /**
   * Builds the same chain as deletePaymentMethod, but sends paramMakePaymentMethodDefault for
   * paramString. On failure, MakeDefaultErrorConsumer logs the Throwable and calls
   * onMakeDefaultFailed without passing it on.
   */
  @Override
  @SuppressLint({"CheckResult"})
  public final void makePaymentMethodDefault(String paramString, MakePaymentMethodDefault paramMakePaymentMethodDefault)
  {
    mPresenter.showProgress();
    Completable localSource1 = component.source.apiInterface.updateDefaultPaymentMethod(paramString, paramMakePaymentMethodDefault);
    Scheduler localScheduler1 = Schedulers.io();
    ObjectHelper.requireNonNull(localScheduler1, "scheduler is null");
    Completable localSource2 = new CompletableSubscribeOn(localSource1, localScheduler1);
    Function localHook1 = RxJavaPlugins.getOnCompletableAssembly();
    Completable localSource3 = localHook1 != null ? RxJavaPlugins.onAssembly(localSource2) : localSource2;
    Scheduler localScheduler2 = AndroidSchedulers.mainThread();
    ObjectHelper.requireNonNull(localScheduler2, "scheduler is null");
    Completable localSource4 = new CompletableObserveOn(localSource3, localScheduler2);
    Function localHook2 = RxJavaPlugins.getOnCompletableAssembly();
    Completable localSource5 = localHook2 != null ? RxJavaPlugins.onAssembly(localSource4) : localSource4;
    Completable.wrap(((CompletableTransformer)ObjectHelper.requireNonNull(mPresenter.getMakeDefaultTransformer(), "transformer is null")).apply(localSource5)).subscribe(new MakeDefaultDoneAction(this), new MakeDefaultErrorConsumer(this));
  }
}
