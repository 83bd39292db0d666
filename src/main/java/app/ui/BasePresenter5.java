/*
 * Base consent presenter with two flows that share the view in mPresenter and the subscriptions in
 * mCompositeDisposable. init takes the item stream a subclass builds in createConsentStream,
 * subscribes to it on Schedulers.io() and delivers it on the main thread. It then passes it
 * through the view's stream transformer and gives each StreamData to StreamConsumer2. loadConsents
 * saves the answers through consentInteractor, hides loading as the result passes, and applies the
 * view's consent transformer. A success goes to saveConsents through ListConsumer2, which shows
 * the returned list, and a failure goes to showSaveError through ErrorConsumer11. The view must be
 * attached before either method runs, since both read it while building their chains.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenter5 extends BasePresenter2<ConsentContract.ConsentView> implements ConsentContract.ConsentPresenter {

    /**
     * Used for the save in loadConsents, and also read by subclasses and by
     * OnboardingLoadConsumer, which fetches consents through it.
     */
    protected ConsentService consentInteractor;
    protected ConsentRepository consentStorage;

    protected AuthSessionManager dataManager;

    public BasePresenter5(AuthSessionManager authSessionManager, ConsentService consentService, ConsentRepository consentRepository) {
        this.consentInteractor = consentService;
        this.consentStorage = consentRepository;
        this.dataManager = authSessionManager;
    }

    /**
     * The view in mPresenter must be set before this runs, because its stream transformer is read
     * here. The load stream subscribes on Schedulers.io(), is delivered through AndroidSchedulers.mainThread() with a buffer size
     * of Observable.bufferSize(), and ends in StreamConsumer2.
     */
    @Override
    public void init() {
        super.init();
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;

        // Called once for each init call; every call adds one more subscription to the composite,
        // so init is expected to run once per attached view.
        Observable<StreamData<List<TopUpModel>>> consentListObservable = createConsentStream();
        Scheduler io = Schedulers.io();

        ObjectHelper.requireNonNull(io, "scheduler is null");

        // Moves the work of subscribing to the subclass stream, such as building and emitting the
        // list, onto an io thread.
        Observable subscribedObservable = new ObservableSubscribeOn<>(consentListObservable, io);
        // As in every stage below, RxJavaPlugins.onAssembly is applied only when the RxJavaPlugins hook is non-null.
        Function composer = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribed = composer != null ? RxJavaPlugins.onAssembly(subscribedObservable) : subscribedObservable;

        Scheduler main = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();

        ObjectHelper.requireNonNull(main, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With delayError false, an error is passed on without waiting behind items still queued
        // for the main thread.
        Observable observedObservable = new ObservableObserveOn<>(subscribed, main, false, bufferSize);
        Function composer2 = RxJavaPlugins.getOnObservableAssembly();
        Observable dataObservable = composer2 != null ? RxJavaPlugins.onAssembly(observedObservable) : observedObservable;

        // The view's TypeTransformer is used as an ObservableTransformer here; a null from
        // getStreamSource throws NullPointerException with the message "composer is null" before
        // anything is subscribed.
        ObservableTransformer<StreamData<List<TopUpModel>>, StreamData<List<TopUpModel>>> consentListObservableTransformer =
                (ObservableTransformer<StreamData<List<TopUpModel>>, StreamData<List<TopUpModel>>>) ObjectHelper.requireNonNull(mPresenter.getStreamSource(), "composer is null");

        // Load failures meant for the screen travel as StreamData items with status ERROR. An
        // error that ends the stream itself goes to Functions.ON_ERROR_MISSING, not to the view.
        compositeDisposable.add(Observable.wrap(consentListObservableTransformer.apply(dataObservable))
                .subscribe(new StreamConsumer2(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * version is unused here. HideLoadingMapper wraps the save first, inside the SingleSubscribeOn and SingleObserveOn
     * stages. A success reaches saveConsents, and a failure reaches showSaveError.
     */
    @Override
    public void loadConsents(List<Consent> consents, String scope, String version) {
        // The result is later treated as List<BaseConsent> by the cast on the consent transformer,
        // so the service's Single must emit that type.
        Single consentListSave = this.consentInteractor.saveConsents(consents, scope);

        // This map sits above the observeOn stage, so hideLoading runs on the thread where the
        // save's result arrives, not on the main thread.
        HideLoadingMapper mapper = new HideLoadingMapper(this);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Single testSingle1 = new SingleMap<>(consentListSave, mapper);

        Function composer = RxJavaPlugins.getOnSingleAssembly();
        testSingle1 = composer != null ? RxJavaPlugins.onAssembly(testSingle1) : testSingle1;

        Scheduler io = Schedulers.io();
        ObjectHelper.requireNonNull(io, "scheduler is null");
        testSingle1 = new SingleSubscribeOn<>(testSingle1, io);

        Function subscribe = RxJavaPlugins.getOnSingleAssembly();
        testSingle1 = subscribe != null ? RxJavaPlugins.onAssembly(testSingle1) : testSingle1;

        Scheduler main = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        // From here on the result is on the main thread, so ListConsumer2 and ErrorConsumer11
        // touch the view from the main thread.
        testSingle1 = new SingleObserveOn<>(testSingle1, main);

        Function observe = RxJavaPlugins.getOnSingleAssembly();
        Single observed = observe != null ? RxJavaPlugins.onAssembly(testSingle1) : testSingle1;

        // The view's consent transformer wraps the whole chain last; a null from getConsentSource
        // throws NullPointerException with "transformer is null".
        Disposable disposable =
                Single.wrap(((SingleTransformer<List<BaseConsent>, List<BaseConsent>>) ObjectHelper.requireNonNull(this.mPresenter.getConsentSource(), "transformer is null")).apply(observed))
                        .subscribe(new ListConsumer2(this), new ErrorConsumer11(this));
        this.mCompositeDisposable.add(disposable);
    }

    /**
     * Hook reached through ListConsumer2 on success; a subclass can override it to act before the
     * list is shown, as ConsentSavePresenter does.
     */
    protected void saveConsents(List<BaseConsent> consents) {
        this.mPresenter.showBaseConsents(consents);
    }

    /**
     * The stream's SUCCESS data must be an iterable whose items are all Consent, because
     * StreamConsumer2 casts each one.
     */
    protected abstract Observable<StreamData<List<TopUpModel>>> createConsentStream();

}
