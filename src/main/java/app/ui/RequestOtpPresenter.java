/*
 * Presenter for the OTP request screen. onSendClicked builds a call-list PIN for the shown
 * product's name and passes it to the interactor. On success the interactor calls onPinReceived,
 * which starts SMS listening and navigates to the router's fragment for that pin; on error it
 * calls onRetryClicked. showProgress(false) is called before the request and showProgress(true)
 * after either outcome.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.schedulers.Schedulers;

public final class RequestOtpPresenter extends BasePresenter3<OtpContract.OtpView, OtpContract.OtpRouter, OtpContract.OtpInteractor>
        implements OtpContract.OtpPresenter {

    protected Environment config;

    protected ProfileRepository translator;

    public RequestOtpPresenter(OtpContract.OtpView view, OtpContract.OtpRouter router,
                               OtpContract.OtpInteractor interactor, Environment config,
                               ProfileRepository translator) {
        super(view, router, interactor);
        this.config = config;
        this.translator = translator;
    }

    @Override
    public void onSendClicked() {
        mView.showProgress(false);
        Pin pin = new Pin(Pin.Context.CALL_LIST, Pin.ServiceType.PHONE_NUMBER, mView.getProduct().getName());
        mInteractor.requestOtp(pin);
    }

    @Override
    public TypeTransformer<Pin> observePhoneNumber() {
        // prepare runs each time, before the transformer is built with the view's context and
        // Schedulers.io().
        NetworkErrorComposerFactory.prepare();
        return NetworkErrorComposerFactory.createTransformer(mView.getViewContext(), null,
                Schedulers.io(), null, true);
    }

    @Override
    public void onPinReceived(Pin pin) {
        mView.showProgress(true);
        SmsOtpHelper.listenForSmsOtp(mView.getViewContext(), config.isSmsListenerEnabled());
        mView.navigate(mRouter.getRoute(pin, mView.getProduct()));
    }

    @Override
    public void onRetryClicked() {
        mView.showProgress(true);
    }

    @Override
    public String translate(String key) {
        return translator.getStringById(key);
    }
}
