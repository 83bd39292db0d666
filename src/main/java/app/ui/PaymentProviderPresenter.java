/*
 * Loads the payment providers for the provider view, which is held in mPresenter, and shows the
 * result. init picks one of four paths from the view's payment mode. The subscription mode shows
 * an empty state, the order mode loads a cart-scoped stream, the combined upfront and recurring
 * mode loads a profile-scoped stream, and any other mode loads the plain stream. Each stream runs
 * on the IO scheduler, is observed on the main thread and passes through the view's composer; a
 * small consumer class then hands each item to one of the static handlers. refresh asks the
 * payment component to reload along similar lines.
 */
package app.ui;

import app.ui.PaymentContract2.PaymentProviderPresenterContract;
import app.ui.PaymentContract2.PaymentProviderView;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class PaymentProviderPresenter extends BasePresenter2<PaymentProviderView> implements PaymentProviderPresenterContract {
    /**
     * Used only by refresh to trigger reloads.
     */
    protected PaymentComponent paymentComponent;
    /**
     * Source of the provider streams that init subscribes to.
     */
    protected PaymentSummary paymentSummary;
    /**
     * Supplies the selected profile id for profile-scoped loading and the value returned by
     * getProviderId.
     */
    protected ProfileRepository profileRepository;

    public PaymentProviderPresenter(PaymentComponent paymentComponent, PaymentSummary paymentSummary, ProfileRepository profileRepository) {
        this.paymentComponent = paymentComponent;
        this.paymentSummary = paymentSummary;
        this.profileRepository = profileRepository;
    }

    @Override
    public final void init() {
        super.init();
        // A null payment mode would throw at the hashCode call.
        String paymentMode = ((PaymentProviderView) this.mPresenter).getPaymentMode();
        // This is a string switch written out by hand. The hash test is a cheap pre-check and
        // equals confirms the match, so a different string with an equal hash still falls to the
        // default path. Codes: 0 for the subscription mode, 1 for orderUpfrontPayment, 2 for the
        // combined upfront and recurring mode, -1 for anything else. For example,
        // "orderUpfrontPayment" gives 1.
        int hashCode = paymentMode.hashCode();
        int i = -1;
        if (hashCode != -660157274) {
            if (hashCode != -196146944) {
                if (hashCode == 2094157277 && paymentMode.equals("upfrontPayment,recurringPayment")) {
                    i = 2;
                }
            } else if (paymentMode.equals("subscriptionUpfrontPayment,recurringPayment")) {
                i = 0;
            }
        } else if (paymentMode.equals("orderUpfrontPayment")) {
            i = 1;
        }
        // Each stream is loaded on a background scheduler, delivered on the main thread
        // and passed through the view's composer before subscribing.
        switch (i) {
            // No provider stream is started in this mode, so nothing later calls showProvider.
            case 0:
                ((PaymentProviderView) this.mPresenter).showEmptyState();
                return;
            case 1: {
                CompositeDisposable disposables = this.mCompositeDisposable;
                // The card number from the view scopes the cart lookup, together with the fixed
                // shoppingCart tag.
                Observable providersStream = this.paymentSummary.getCartProvidersStream(((PaymentProviderView) this.mPresenter).getPaymentMode(), ((PaymentProviderView) this.mPresenter).getCardNumber(), "shoppingCart");
                // These steps build what subscribeOn(io) followed by observeOn(mainThread) would
                // build. Work runs on the IO pool and results arrive on the main thread. Errors
                // are not delayed (false), and the default buffer size bounds the queued items. A
                // failed check throws before anything is subscribed.
                Scheduler backgroundScheduler = Schedulers.io();
                ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
                Observable subscribedStream = new ObservableSubscribeOn<>(providersStream, backgroundScheduler);
                Observable subscribedResult = RxJavaPlugins.onAssembly(subscribedStream);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                int bufferSize = Observable.bufferSize();
                ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                Observable observedStream = new ObservableObserveOn<>(subscribedResult, mainScheduler, false, bufferSize);
                Observable observedResult = RxJavaPlugins.onAssembly(observedStream);
                StateStream<StreamData<PaymentProvider>> composer = ((PaymentProviderView) this.mPresenter).getComposer();
                // ProviderRefreshConsumer passes each item to handleCartProviders. A terminal
                // stream error goes to the library's missing-error handler. The subscription is
                // kept in the presenter's composite disposable.
                disposables.add(Observable.wrap(((StreamTransformer<StreamData<PaymentProvider>, StreamData<PaymentProvider>>) ObjectHelper.requireNonNull(composer, "composer is null")).apply(observedResult)).subscribe(new ProviderRefreshConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            case 2: {
                CompositeDisposable disposables = this.mCompositeDisposable;
                // This stream is scoped by the profile repository's selected id instead of the
                // card number.
                Observable providersStream = this.paymentSummary.getProvidersStreamForProfile(((PaymentProviderView) this.mPresenter).getPaymentMode(), this.profileRepository.getSelectedId());
                Scheduler backgroundScheduler = Schedulers.io();
                ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
                Observable subscribedStream = new ObservableSubscribeOn<>(providersStream, backgroundScheduler);
                Observable subscribedResult = RxJavaPlugins.onAssembly(subscribedStream);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                int bufferSize = Observable.bufferSize();
                ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                Observable observedStream = new ObservableObserveOn<>(subscribedResult, mainScheduler, false, bufferSize);
                Observable observedResult = RxJavaPlugins.onAssembly(observedStream);
                StateStream<StreamData<PaymentProvider>> composer = ((PaymentProviderView) this.mPresenter).getComposer();
                // ProviderLoadConsumer routes each item to handleProfileProviders.
                disposables.add(Observable.wrap(((StreamTransformer<StreamData<PaymentProvider>, StreamData<PaymentProvider>>) ObjectHelper.requireNonNull(composer, "composer is null")).apply(observedResult)).subscribe(new ProviderLoadConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            default: {
                CompositeDisposable disposables = this.mCompositeDisposable;
                // Only the payment mode scopes this stream.
                Observable providersStream = this.paymentSummary.getProvidersStream(((PaymentProviderView) this.mPresenter).getPaymentMode());
                Scheduler backgroundScheduler = Schedulers.io();
                ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
                Observable subscribedStream = new ObservableSubscribeOn<>(providersStream, backgroundScheduler);
                Observable subscribedResult = RxJavaPlugins.onAssembly(subscribedStream);
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                int bufferSize = Observable.bufferSize();
                ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                Observable observedStream = new ObservableObserveOn<>(subscribedResult, mainScheduler, false, bufferSize);
                Observable observedResult = RxJavaPlugins.onAssembly(observedStream);
                StateStream<StreamData<PaymentProvider>> composer = ((PaymentProviderView) this.mPresenter).getComposer();
                disposables.add(Observable.wrap(((StreamTransformer<StreamData<PaymentProvider>, StreamData<PaymentProvider>>) ObjectHelper.requireNonNull(composer, "composer is null")).apply(observedResult)).subscribe(new ProviderDefaultConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
        }
    }

    /**
     * The branching here differs from init. Only the combined mode and the order mode get scoped
     * reloads. Every other mode, the subscription mode included, goes to refreshDefault with a
     * null second argument.
     */
    @Override
    public final void refresh() {
        super.refresh();
        if (((PaymentProviderView) this.mPresenter).getPaymentMode().equals("upfrontPayment,recurringPayment")) {
            this.paymentComponent.refreshWithProfile(((PaymentProviderView) this.mPresenter).getPaymentMode(), this.profileRepository.getSelectedId());
        } else if (((PaymentProviderView) this.mPresenter).getPaymentMode().equals("orderUpfrontPayment")) {
            this.paymentComponent.refreshWithCart(((PaymentProviderView) this.mPresenter).getPaymentMode(), ((PaymentProviderView) this.mPresenter).getCardNumber(), "shoppingCart");
        } else {
            this.paymentComponent.refreshDefault(((PaymentProviderView) this.mPresenter).getPaymentMode(), null);
        }
    }

    @Override
    public final String getProviderId() {
        // Returns the stream's current value cast to String; the cast throws if that value is some
        // other type.
        return (String) this.profileRepository.getStringStream().getValue();
    }

    /**
     * Items still LOADING are ignored. SUCCESS shows the provider on the view. ERROR only logs the
     * throwable and leaves the view as it was. Any other status does nothing.
     */
    static void handleCartProviders(PaymentProviderPresenter presenter, StreamData streamData) {
        if (streamData.getStatus() != StreamData.Status.LOADING) {
            if (streamData.getStatus() == StreamData.Status.SUCCESS) {
                presenter.mPresenter.showProvider((PaymentProvider) streamData.getData());
                return;
            }
            if (streamData.getStatus() == StreamData.Status.ERROR) {
                AppLog.logError(streamData.getThrowable());
            }
        }
    }

    /**
     * Same handling as handleCartProviders, reached through ProviderLoadConsumer for the
     * profile-scoped stream.
     */
    static void handleProfileProviders(PaymentProviderPresenter presenter, StreamData streamData) {
        if (streamData.getStatus() != StreamData.Status.LOADING) {
            if (streamData.getStatus() == StreamData.Status.SUCCESS) {
                presenter.mPresenter.showProvider((PaymentProvider) streamData.getData());
                return;
            }
            if (streamData.getStatus() == StreamData.Status.ERROR) {
                AppLog.logError(streamData.getThrowable());
            }
        }
    }

    /**
     * Same handling as the two handlers above, used for the plain stream.
     */
    static void handleProviders(PaymentProviderPresenter presenter, StreamData streamData) {
        if (streamData.getStatus() != StreamData.Status.LOADING) {
            if (streamData.getStatus() == StreamData.Status.SUCCESS) {
                presenter.mPresenter.showProvider((PaymentProvider) streamData.getData());
                return;
            }
            if (streamData.getStatus() == StreamData.Status.ERROR) {
                AppLog.logError(streamData.getThrowable());
            }
        }
    }
}
