/*
 * Loads the payment-method list on init and asks for a reload on refresh. init reads
 * mPresenter.hasSettings to pick one of two pipelines. The first combines getBalance with
 * getSettings through StreamCombiner and is consumed by PaymentMethodsLoadObserver; the second
 * uses getBalance alone and is consumed by PresenterStreamConsumer. Both pipelines subscribe on
 * the io scheduler, deliver on the Android main thread, and add their Disposable to the inherited
 * mCompositeDisposable. mPresenter must be set before init, because both branches call it at once.
 */
package app.ui;

import app.ui.PaymentMethodsContract.PaymentMethodsPresenter;
import app.ui.PaymentMethodsContract.PresenterBinding;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.functions.ObjectHelper;

public final class PaymentMethodsPresenterImpl extends BasePresenter2<PaymentMethodsPresenter> implements PresenterBinding {
    /**
     * Supplies the methods stream for both pipelines, keyed by the selected id and by whether
     * selection is allowed.
     */
    protected BalanceRepository balanceRepository;
    /**
     * Read only in the settings branch of init.
     */
    protected PaymentSummary settingsRepository;
    /**
     * Read only by refresh, since init does not subscribe to it.
     */
    protected PaymentMethodsRepository methodsRepository;

    public PaymentMethodsPresenterImpl(PaymentMethodsRepository paymentMethodsRepository, BalanceRepository balanceRepository, PaymentSummary paymentSummary) {
        methodsRepository = paymentMethodsRepository;
        this.balanceRepository = balanceRepository;
        settingsRepository = paymentSummary;
    }

    @Override
    public final void init() {
        super.init();
        if (mPresenter.hasSettings()) {
            CompositeDisposable compositeDisposable = mCompositeDisposable;
            // combineLatest emits nothing until both getBalance and getSettings have emitted once.
            // After that, each new item from either side is paired with the other side's latest
            // item through StreamCombiner.
            Observable combined = Observable.combineLatest(balanceRepository.getBalance(mPresenter.getSelectedId(), mPresenter.isSelectionAllowed()), settingsRepository.getSettings(mPresenter.getSelectedId()), StreamCombiner.INSTANCE);
            ErrorLogger3 errorLogger = ErrorLogger3.INSTANCE;
            Consumer emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            // only the error callback is set, so this logs errors and passes items through
            Observable logged = RxJavaPlugins.onAssembly(new ObservableDoOnEach<>(combined, emptyConsumer, errorLogger, emptyAction, emptyAction));
            // The screen's transformer wraps the logged stream before the scheduler operators are
            // added, so its output still passes through observeOn. A null transformer throws
            // NullPointerException with the message "composer is null".
            Observable composed = Observable.wrap(((ObservableTransformer<StreamData<Pair<StreamData<List<TopUpPaymentMethod>>, StreamData<CreditCheckResult>>>, StreamData<Pair<StreamData<List<TopUpPaymentMethod>>, StreamData<CreditCheckResult>>>>) ObjectHelper.requireNonNull(mPresenter
                    .getCombinedStream(), "composer is null")).apply(logged));
            // Subscription runs on Schedulers.io(). Results are observed on the Android main thread
            // so the consumers can touch views.
            Scheduler subscribeScheduler = Schedulers.io();
            ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
            // This line and the hook check below do what subscribeOn(Schedulers.io()) does, and
            // onAssembly runs only when a global assembly hook is registered.
            Observable subscribedOn = new ObservableSubscribeOn<>(composed, subscribeScheduler);
            Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
            Observable hookedSubscribedOn = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Same as observeOn(mainThread()) with delayError false: an error is delivered as soon
            // as it reaches the main thread, ahead of any queued items. bufferSize, checked
            // positive above, is the queue's size hint.
            Observable observedOn = new ObservableObserveOn<>(hookedSubscribedOn, observeScheduler, false, bufferSize);
            Function observeHook = RxJavaPlugins.getOnObservableAssembly();
            // Errors that end the stream go to Functions.ON_ERROR_MISSING, not to the item consumer.
            compositeDisposable.add((observeHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn)
                    .subscribe(new PaymentMethodsLoadObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            // Stops here so that the methods-only pipeline below is not also subscribed.
            return;
        }
        CompositeDisposable compositeDisposable2 = mCompositeDisposable;
        // Without settings, only the methods stream is loaded, with the same two arguments.
        Observable methods = balanceRepository.getBalance(mPresenter.getSelectedId(), mPresenter.isSelectionAllowed());
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(methods, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable hookedSubscribedOn = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = new ObservableObserveOn<>(hookedSubscribedOn, observeScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable hookedObservedOn = observeHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn;
        // Unlike the settings branch, the transformer is applied after observeOn here, so its
        // operators receive items that are already on the main thread.
        compositeDisposable2.add(Observable.wrap(((ObservableTransformer<StreamData<List<TopUpPaymentMethod>>, StreamData<List<TopUpPaymentMethod>>>) ObjectHelper.requireNonNull(mPresenter
                .getMethodsStream(), "composer is null")).apply(hookedObservedOn)).subscribe(new PresenterStreamConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refresh() {
        super.refresh();
        // The selected id and flag are read again at call time, so a selection changed since init
        // is the one that gets reloaded.
        methodsRepository.refresh(mPresenter.getSelectedId(), mPresenter.isSelectionAllowed());
    }
}
