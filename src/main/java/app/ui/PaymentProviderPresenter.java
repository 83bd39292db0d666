package app.ui;

import app.ui.PaymentContract2.PaymentProviderPresenterContract;
import app.ui.PaymentContract2.PaymentProviderView;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;

/**
 * Loads payment providers for the view's payment mode. The stream source and the handler both
 * depend on that mode string.
 */
public final class PaymentProviderPresenter extends BasePresenter2<PaymentProviderView> implements PaymentProviderPresenterContract {
    protected PaymentComponent paymentComponent;
    protected PaymentSummary paymentSummary;
    protected ProfileRepository profileRepository;

    public PaymentProviderPresenter(PaymentComponent paymentComponent, PaymentSummary paymentSummary, ProfileRepository profileRepository) {
        this.paymentComponent = paymentComponent;
        this.paymentSummary = paymentSummary;
        this.profileRepository = profileRepository;
    }

    @Override
    public final void init() {
        super.init();
        String paymentMode = ((PaymentProviderView) this.mPresenter).getPaymentMode();
        // String switch by hash. The hash picks a candidate and equals confirms it, since
        // different strings can share a hash. An unknown mode keeps -1 and takes the default
        // branch. A null mode throws here.
        int hashCode = paymentMode.hashCode();
        int i = -1;
        if (hashCode != -660157274) {
            if (hashCode != -196146944) {
                if (hashCode == 2094157277 && paymentMode.equals("upfrontPayment,recurringPayment")) {
                    i = 2;
                }
            } else if (paymentMode.equals("subscriptionUpfrontPayment,recurringPayment")) {
                // The subscription mode loads nothing and only shows the empty state.
                i = 0;
            }
        } else if (paymentMode.equals("orderUpfrontPayment")) {
            // The order mode loads cart providers using the view's card number and the
            // "shoppingCart" context.
            i = 1;
        }
        // Each stream is loaded on a background scheduler, delivered on the main thread
        // and passed through the view's composer before subscribing.
        switch (i) {
            case 0:
                ((PaymentProviderView) this.mPresenter).showEmptyState();
                return;
            case 1: {
                DisposableGroup disposables = this.mCompositeDisposable;
                EventStream providersStream = this.paymentSummary.getCartProvidersStream(((PaymentProviderView) this.mPresenter).getPaymentMode(), ((PaymentProviderView) this.mPresenter).getCardNumber(), "shoppingCart");
                TaskScheduler backgroundScheduler = BackgroundSchedulers.background();
                Checks.requireNonNull(backgroundScheduler, "scheduler is null");
                EventStream subscribedStream = new SubscribeOnStream<>(providersStream, backgroundScheduler);
                StreamHook subscribeHook = StreamPlugins.onStreamAssembly;
                // When a global assembly hook is set, its result replaces the stream. Otherwise
                // the stream is used as built.
                EventStream subscribedResult = subscribeHook != null ? (EventStream) StreamPlugins.applyHook(subscribeHook, subscribedStream) : subscribedStream;
                TaskScheduler mainScheduler = UiSchedulers.mainThread();
                int bufferSize = EventStream.defaultBufferSize();
                Checks.requireNonNull(mainScheduler, "scheduler is null");
                // The buffer size must be positive before observeOn is built.
                Checks.requirePositive(bufferSize, "bufferSize");
                EventStream observedStream = new ObserveOnStream<>(subscribedResult, mainScheduler, bufferSize);
                StreamHook observeHook = StreamPlugins.onStreamAssembly;
                EventStream observedResult = observeHook != null ? (EventStream) StreamPlugins.applyHook(observeHook, observedStream) : observedStream;
                StateStream<StreamData<PaymentProvider>> composer = ((PaymentProviderView) this.mPresenter).getComposer();
                // The view's composer must be non-null. The subscription is kept in
                // mCompositeDisposable so it can be disposed with the others.
                disposables.add(EventStream.fromSource(((StreamTransformer<StreamData<PaymentProvider>, StreamData<PaymentProvider>>) Checks.requireNonNull(composer, "composer is null")).apply(observedResult)).subscribe(new ProviderRefreshConsumer(this), StreamCallbacks.MISSING_ERROR_HANDLER, StreamCallbacks.EMPTY_ACTION, StreamCallbacks.emptyConsumer()));
                return;
            }
            case 2: {
                DisposableGroup disposables = this.mCompositeDisposable;
                // Providers are requested for the currently selected profile id.
                EventStream providersStream = this.paymentSummary.getProvidersStreamForProfile(((PaymentProviderView) this.mPresenter).getPaymentMode(), this.profileRepository.getSelectedId());
                TaskScheduler backgroundScheduler = BackgroundSchedulers.background();
                Checks.requireNonNull(backgroundScheduler, "scheduler is null");
                EventStream subscribedStream = new SubscribeOnStream<>(providersStream, backgroundScheduler);
                StreamHook subscribeHook = StreamPlugins.onStreamAssembly;
                EventStream subscribedResult = subscribeHook != null ? (EventStream) StreamPlugins.applyHook(subscribeHook, subscribedStream) : subscribedStream;
                TaskScheduler mainScheduler = UiSchedulers.mainThread();
                int bufferSize = EventStream.defaultBufferSize();
                Checks.requireNonNull(mainScheduler, "scheduler is null");
                Checks.requirePositive(bufferSize, "bufferSize");
                EventStream observedStream = new ObserveOnStream<>(subscribedResult, mainScheduler, bufferSize);
                StreamHook observeHook = StreamPlugins.onStreamAssembly;
                EventStream observedResult = observeHook != null ? (EventStream) StreamPlugins.applyHook(observeHook, observedStream) : observedStream;
                StateStream<StreamData<PaymentProvider>> composer = ((PaymentProviderView) this.mPresenter).getComposer();
                disposables.add(EventStream.fromSource(((StreamTransformer<StreamData<PaymentProvider>, StreamData<PaymentProvider>>) Checks.requireNonNull(composer, "composer is null")).apply(observedResult)).subscribe(new ProviderLoadConsumer(this), StreamCallbacks.MISSING_ERROR_HANDLER, StreamCallbacks.EMPTY_ACTION, StreamCallbacks.emptyConsumer()));
                return;
            }
            default: {
                DisposableGroup disposables = this.mCompositeDisposable;
                // Any other mode, including an unmatched one, loads providers by mode alone.
                EventStream providersStream = this.paymentSummary.getProvidersStream(((PaymentProviderView) this.mPresenter).getPaymentMode());
                TaskScheduler backgroundScheduler = BackgroundSchedulers.background();
                Checks.requireNonNull(backgroundScheduler, "scheduler is null");
                EventStream subscribedStream = new SubscribeOnStream<>(providersStream, backgroundScheduler);
                StreamHook subscribeHook = StreamPlugins.onStreamAssembly;
                EventStream subscribedResult = subscribeHook != null ? (EventStream) StreamPlugins.applyHook(subscribeHook, subscribedStream) : subscribedStream;
                TaskScheduler mainScheduler = UiSchedulers.mainThread();
                int bufferSize = EventStream.defaultBufferSize();
                Checks.requireNonNull(mainScheduler, "scheduler is null");
                Checks.requirePositive(bufferSize, "bufferSize");
                EventStream observedStream = new ObserveOnStream<>(subscribedResult, mainScheduler, bufferSize);
                StreamHook observeHook = StreamPlugins.onStreamAssembly;
                EventStream observedResult = observeHook != null ? (EventStream) StreamPlugins.applyHook(observeHook, observedStream) : observedStream;
                StateStream<StreamData<PaymentProvider>> composer = ((PaymentProviderView) this.mPresenter).getComposer();
                disposables.add(EventStream.fromSource(((StreamTransformer<StreamData<PaymentProvider>, StreamData<PaymentProvider>>) Checks.requireNonNull(composer, "composer is null")).apply(observedResult)).subscribe(new ProviderDefaultConsumer(this), StreamCallbacks.MISSING_ERROR_HANDLER, StreamCallbacks.EMPTY_ACTION, StreamCallbacks.emptyConsumer()));
                return;
            }
        }
    }

    @Override
    public final void refresh() {
        super.refresh();
        // This mirrors the keys in init. The subscription mode has no branch of its own here, so
        // it falls through to refreshDefault with null.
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
        return (String) this.profileRepository.getStringStream().getValue();
    }

    /**
     * LOADING is ignored and SUCCESS shows the provider. ERROR is only logged, so the view keeps
     * what it showed. Any other status is ignored.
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
     * Same handling as handleCartProviders. It is reached only from the profile-based
     * subscription.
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
     * Same handling again. It is reached only from the default-mode subscription.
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
