package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.regex.Pattern;

import app.ui.msp;
import app.ui.mss;
import app.ui.msu;
import app.ui.msx;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mub;
import app.ui.myf;
import app.ui.mys;
import app.ui.myt;
import app.ui.mzp;
import app.ui.mzz;
import app.ui.ncg;
import app.ui.ncq;

/**
 * @see VerifyOtpContract.VerifyOtpPresenter
 */
public final class VerifyOtpPresenterImpl extends BasePresenter2<VerifyOtpContract.VerifyOtpView> implements VerifyOtpContract.VerifyOtpPresenter {

    protected CallListUseCase otpService;

    protected AnalyticsTracker pinRepository;

    protected MessageStream sessionStore;

    protected Pattern otpPattern;

    protected IServiceCmsSettings cmsSettings;

    public VerifyOtpPresenterImpl(CallListUseCase otpService, AnalyticsTracker pinRepository,
                                  MessageStream sessionStore, IServiceCmsSettings settings) {
        this.otpService = otpService;
        this.pinRepository = pinRepository;
        this.sessionStore = sessionStore;
        this.cmsSettings = settings;
        // Read once here, so later changes to the settings do not reach this presenter. A null
        // pattern makes every message map to an empty string.
        otpPattern = cmsSettings.getCallList().getOtpSMSPattern();
    }

    @Override
    public void verifyOtp(Pin pin) {
        // Errors reach VerifyOtpErrorConsumer, which is wrapped around the request. The second
        // consumer given at subscribe time is NoOpConsumer2, which discards what it receives.
        mss verification = otpService.verifyPin(pin);
        VerifyOtpErrorConsumer onError = new VerifyOtpErrorConsumer(this);
        mub.ˋ(onError, "onError is null");
        mss withErrorHandler = new mzz<>(verification, onError);
        // Passes the new stream through the assembly hook when one is installed.
        mtp assemblyHook = ncg.ॱˊ;
        mss single = assemblyHook != null ? (mss) ncg.ˎ(assemblyHook, withErrorHandler) : withErrorHandler;
        mCompositeDisposable.ˊ(mss.ˏ(((msx<Pin, Pin>) mub.ˋ(mPresenter.observePin(), "transformer is null"))
                .ˋ(single)).ˏ(new VerifyOtpCompleteConsumer(this), NoOpConsumer2.INSTANCE));
    }

    @Override
    public void resendOtp(Pin pin) {
        // Clears the entered code on the caller's pin before requesting a new one, so the resend
        // carries no old code.
        pin.setPIN(null);
        mss<Pin> request = otpService.requestPin(pin);
        mCompositeDisposable.ˊ(mss.ˏ(((msx<Pin, Pin>) mub.ˋ(mPresenter.observePin(), "transformer is null"))
                .ˋ(request)).ˏ(new VerifyOtpSuccessConsumer(this, pin), new ResendErrorConsumer(this)));
    }

    @Override
    public msp<String> observeOtpSms() {
        msp messages = sessionStore.observe();
        // The stages wrap each other in order: message to code, then filter, then the two
        // scheduler stages. Each stage goes through its own hook check.
        SmsOtpMapper mapper = new SmsOtpMapper(this);
        mub.ˋ(mapper, "mapper is null");
        // Messages without a code become "" here, not null; the NonEmptyPredicate stage follows.
        msp mapped = new mys<>(messages, mapper);
        mtp mapHook = ncg.ˊॱ;
        msp otps = mapHook != null ? (msp) ncg.ˎ(mapHook, mapped) : mapped;
        NonEmptyPredicate predicate = NonEmptyPredicate.INSTANCE;
        mub.ˋ(predicate, "predicate is null");
        msp filtered = new myf<>(otps, predicate);
        mtp filterHook = ncg.ˊॱ;
        msp nonEmptyOtps = filterHook != null ? (msp) ncg.ˎ(filterHook, filtered) : filtered;
        msu background = ncq.ˋ();
        mub.ˋ(background, "scheduler is null");
        msp subscribed = new mzp<>(nonEmptyOtps, background);
        mtp subscribeHook = ncg.ˊॱ;
        msp subscribedOtps = subscribeHook != null ? (msp) ncg.ˎ(subscribeHook, subscribed) : subscribed;
        msu mainThread = mtg.ˋ();
        int bufferSize = msp.ˏ();
        mub.ˋ(mainThread, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        myt observed = new myt<>(subscribedOtps, mainThread, bufferSize);
        mtp observeHook = ncg.ˊॱ;
        if (observeHook != null) {
            return (msp) ncg.ˎ(observeHook, observed);
        }
        return observed;
    }
}
