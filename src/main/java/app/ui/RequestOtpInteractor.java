/*
 * Interactor that asks the OTP service to send a PIN and reports the outcome to the presenter.
 * requestOtp attaches a ProgressConsumer as an error side effect and runs the stream through the
 * presenter's observePhoneNumber transformer. It then subscribes with PinSentConsumer for success
 * and keeps the subscription in mCompositeDisposable.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.plugins.RxJavaPlugins;

public final class RequestOtpInteractor extends BasePresenter2<OtpContract.OtpPresenter> implements OtpContract.OtpInteractor {

    protected CallListUseCase otpService;
    protected AnalyticsTracker pinRepository;
    protected MessageStream sessionStore;

    public RequestOtpInteractor(CallListUseCase otpService, AnalyticsTracker pinRepository,
                                MessageStream sessionStore) {
        this.otpService = otpService;
        this.pinRepository = pinRepository;
        this.sessionStore = sessionStore;
    }

    @Override
    public void requestOtp(final Pin pin) {
        Single request = otpService.requestPin(pin);
        ProgressConsumer onError = new ProgressConsumer(this);
        ObjectHelper.requireNonNull(onError, "onError is null");
        // Wrapped before the transformer is applied, so the consumer runs on errors that come from
        // the service call itself.
        Single withErrorHandler = new SingleDoOnError<>(request, onError);
        // Passes the new stream through the assembly hook when one is installed.
        Function assemblyHook = RxJavaPlugins.getOnSingleAssembly();
        Single single = assemblyHook != null ? RxJavaPlugins.onAssembly(withErrorHandler) : withErrorHandler;
        // Errors that reach the subscriber go to RxJava's missing-error handler; the presenter
        // hears of a failure only through the side effect above.
        mCompositeDisposable.add(Single.wrap(((SingleTransformer<Pin, Pin>) ObjectHelper.requireNonNull(mPresenter.observePhoneNumber(), "transformer is null"))
                .apply(single)).subscribe(new PinSentConsumer(this, pin), Functions.ON_ERROR_MISSING));
    }
}
