/*
 * Interactor side of OTP verification: it verifies a typed PIN, requests a new one, and turns
 * incoming messages into OTP strings. verifyOtp and resendOtp both pass their stream through the
 * view's observePin transformer, keep the subscription in mCompositeDisposable and report back
 * through the view held in mPresenter. observeOtpSms reads sessionStore's messages, extracts a
 * code with otpPattern, drops empty results and delivers on the main thread. The pattern is
 * compiled once, in the constructor, from the CMS call-list settings.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * @see VerifyOtpContract.VerifyOtpPresenter
 */
public final class VerifyOtpPresenterImpl extends BasePresenter2<VerifyOtpContract.VerifyOtpView> implements VerifyOtpContract.VerifyOtpPresenter {

    protected CallListUseCase otpService;

    protected AnalyticsTracker pinRepository;

    protected MessageStream sessionStore;

    /**
     * Null when the CMS gives no pattern; SmsOtpMapper then maps every message to an empty string.
     */
    protected Pattern otpPattern;

    protected IServiceCmsSettings cmsSettings;

    public VerifyOtpPresenterImpl(CallListUseCase otpService, AnalyticsTracker pinRepository,
                                  MessageStream sessionStore, IServiceCmsSettings settings) {
        this.otpService = otpService;
        this.pinRepository = pinRepository;
        this.sessionStore = sessionStore;
        this.cmsSettings = settings;
        // The pattern string is read twice. A string that is not a valid regular expression throws
        // PatternSyntaxException here, and the presenter is never built.
        otpPattern = cmsSettings.getCallList().getOtpSMSPattern() == null ? null : Pattern.compile(cmsSettings.getCallList().getOtpSMSPattern());
    }

    @Override
    public void verifyOtp(Pin pin) {
        Single verification = otpService.verifyPin(pin);
        VerifyOtpErrorConsumer onError = new VerifyOtpErrorConsumer(this);
        ObjectHelper.requireNonNull(onError, "onError is null");
        Single withErrorHandler = new SingleDoOnError<>(verification, onError);
        // Passes the new stream through the assembly hook when one is installed.
        Function assemblyHook = RxJavaPlugins.getOnSingleAssembly();
        Single single = assemblyHook != null ? RxJavaPlugins.onAssembly(withErrorHandler) : withErrorHandler;
        // Errors reach the view's showError through the side effect above. The subscriber's error
        // consumer ignores them, so they are neither shown twice nor sent to RxJava's global
        // handler.
        mCompositeDisposable.add(Single.wrap(((SingleTransformer<Pin, Pin>) ObjectHelper.requireNonNull(mPresenter.observePin(), "transformer is null"))
                .apply(single)).subscribe(new VerifyOtpCompleteConsumer(this), NoOpConsumer2.INSTANCE));
    }

    @Override
    public void resendOtp(Pin pin) {
        // Clears the typed code before the request. The same Pin object later receives the new
        // nonce in VerifyOtpSuccessConsumer.
        pin.setPIN(null);
        Single<Pin> request = otpService.requestPin(pin);
        // Unlike verifyOtp there is no side effect here, so errors go only to ResendErrorConsumer.
        mCompositeDisposable.add(Single.wrap(((SingleTransformer<Pin, Pin>) ObjectHelper.requireNonNull(mPresenter.observePin(), "transformer is null"))
                .apply(request)).subscribe(new VerifyOtpSuccessConsumer(this, pin), new ResendErrorConsumer(this)));
    }

    @Override
    public Observable<String> observeOtpSms() {
        Observable messages = sessionStore.observe();
        SmsOtpMapper mapper = new SmsOtpMapper(this);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        // Each message is mapped by SmsOtpMapper, and the results are then filtered by
        // NonEmptyPredicate.
        Observable mapped = new ObservableMap<>(messages, mapper);
        Function mapHook = RxJavaPlugins.getOnObservableAssembly();
        Observable otps = mapHook != null ? RxJavaPlugins.onAssembly(mapped) : mapped;
        NonEmptyPredicate predicate = NonEmptyPredicate.INSTANCE;
        ObjectHelper.requireNonNull(predicate, "predicate is null");
        Observable filtered = new ObservableFilter<>(otps, predicate);
        Function filterHook = RxJavaPlugins.getOnObservableAssembly();
        Observable nonEmptyOtps = filterHook != null ? RxJavaPlugins.onAssembly(filtered) : filtered;
        Scheduler background = Schedulers.io();
        ObjectHelper.requireNonNull(background, "scheduler is null");
        // Subscribes to the message stream on an io thread.
        Observable subscribed = new ObservableSubscribeOn<>(nonEmptyOtps, background);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribedOtps = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainThread, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With delayError false, an error is delivered as soon as it arrives, ahead of any OTPs
        // still buffered; the buffer size is RxJava's default from Observable.bufferSize().
        ObservableObserveOn observed = new ObservableObserveOn<>(subscribedOtps, mainThread, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        if (observeHook != null) {
            return RxJavaPlugins.onAssembly(observed);
        }
        return observed;
    }
}
