package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

import app.ui.mss;
import app.ui.msx;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.mzz;
import app.ui.ncg;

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
        // ProgressConsumer is wrapped around the raw request first; the presenter's transformer
        // then wraps that result.
        mss request = otpService.requestPin(pin);
        ProgressConsumer onError = new ProgressConsumer(this);
        mub.ˋ(onError, "onError is null");
        mss withErrorHandler = new mzz<>(request, onError);
        // Passes the new stream through the assembly hook when one is installed.
        mtp assemblyHook = ncg.ॱˊ;
        mss single = assemblyHook != null ? (mss) ncg.ˎ(assemblyHook, withErrorHandler) : withErrorHandler;
        // The subscription is kept in mCompositeDisposable. On success, PinSentConsumer receives
        // the original pin so it can copy the nonce onto it.
        mCompositeDisposable.ˊ(mss.ˏ(((msx<Pin, Pin>) mub.ˋ(mPresenter.observePhoneNumber(), "transformer is null"))
                .ˋ(single)).ˏ(new PinSentConsumer(this, pin), mtx.ʼ));
    }
}
