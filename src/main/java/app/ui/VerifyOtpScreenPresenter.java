package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the code entry step of the call list: the screen is VerifyOtpFragment, the
 * interactor (VerifyOtpPresenterImpl) verifies and resends the code and reports back here.
 */
public final class VerifyOtpScreenPresenter extends BasePresenter3<VerifyOtpContract.VerifyOtpScreen,
        VerifyOtpContract.VerifyOtpRouter, VerifyOtpContract.VerifyOtpPresenter> implements VerifyOtpContract.VerifyOtpView {

    /** The codes sent are four characters long (the field's length filter). */
    static final int OTP_LENGTH = 4;

    protected Translator translator;

    protected ProfileRepository contacts;

    public VerifyOtpScreenPresenter(VerifyOtpContract.VerifyOtpScreen view, VerifyOtpContract.VerifyOtpRouter router,
                                    VerifyOtpContract.VerifyOtpPresenter interactor, Translator translator,
                                    ProfileRepository contacts) {
        super(view, router, interactor);
        this.translator = translator;
        this.contacts = contacts;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.getOtpTextWatcher().setEnabled(false);
        mView.getOtpTextWatcher().setOnClickListener(v -> submitOtp());
        // A code read from an incoming message fills the field, which submits it.
        mCompositeDisposable.add(mInteractor.observeOtpSms().subscribe(mView::setOtpText, Logger2::logError));
    }

    @Override
    public CharSequence resolveChipData(String msisdn) {
        return contacts.getStringById(msisdn);
    }

    @Override
    public void submitOtp() {
        String code = mView.getOtpField().getValue();
        boolean complete = code != null && code.length() == OTP_LENGTH;
        mView.getOtpTextWatcher().setEnabled(complete);
        if (!complete) {
            return;
        }
        Pin pin = mView.getPin();
        pin.setPIN(code);
        showLoading();
        mInteractor.verifyOtp(pin);
    }

    @Override
    public void resendOtp() {
        showLoading();
        mInteractor.resendOtp(mView.getPin());
    }

    /** The code was accepted: the call list opens in place of this step. */
    @Override
    public void clearInput() {
        hideLoading();
        mView.navigate(mRouter.getRoute(mView.getPin(), mView.getProduct()));
    }

    @Override
    public void showError(Throwable throwable) {
        // The code was refused (or the check failed): the field tells so.
        hideLoading();
        mView.setMessage(translator.getTranslationString(R.string.invalid_otp));
    }

    /** A new code is on its way: the field is emptied for it. */
    @Override
    public void showResendSuccess() {
        mView.showKeyboard();
    }

    @Override
    public void showLoading() {
        mView.hideKeyboard();
        mView.setButtonEnabled(false);
        mView.getOtpTextWatcher().setEnabled(false);
    }

    @Override
    public void hideLoading() {
        mView.setButtonEnabled(true);
    }

    @Override
    public String translate(String key) {
        return contacts.getStringById(key);
    }

    @Override
    public TypeTransformer<Pin> observePin() {
        NetworkErrorComposerFactory.prepare();
        return NetworkErrorComposerFactory.createTransformer(mView.getViewContext(), null,
                Schedulers.io(), null, true);
    }

    @Override
    public void showOtpInput() {
        mView.showKeyboard();
    }

    /** The resend failed: the resend button is offered again. */
    @Override
    public void showOtpError() {
        hideLoading();
        mView.setMessage(translator.getTranslationString(R.string.generic_error_message));
    }
}
