/*
 * Presenter that loads a stored Pin at construction, sends it through AuthRepository.createPin,
 * and then turns MessageStream messages into OTP codes. dismiss() runs the request on the io
 * scheduler and lets the view's transformer wrap it. On success, onPinCreated stores the returned
 * nonce, saves the pin and tells the view to observe the OTP. An error, or a missing pin, leads to
 * showPinPrompt(). observeOtp() maps each message through OtpCodeMapper and drops empty results.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.core.data.entity.Pin;

import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdditionalCredentialsPresenter<P extends AdditionalCredentialsContract.PinPresenterView> extends BasePresenter2<P> implements AdditionalCredentialsContract.OtpView<P> {

    protected final AuthRepository authRepository;
    public Pin pin;
    protected final MessageStream otpProvider;
    public final PinStore pinStore;
    /**
     * Read once from settings and may be null, in which case OtpCodeMapper yields no codes and
     * observeOtp() emits nothing.
     */
    protected Pattern otpPattern;

    public AdditionalCredentialsPresenter(AuthRepository authRepository, MessageStream otpProvider, PinStore pinStore, IAuthSettings settings) {
        this.authRepository = authRepository;
        this.otpProvider = otpProvider;
        this.pinStore = pinStore;
        this.otpPattern = settings.getOtpSMSPattern();
        // Null when nothing is stored; getOtp() and dismiss() both check for that before using it.
        this.pin = pinStore.load();
    }

    @Override
    public final String getOtp() {
        Pin currentPin = this.pin;
        if (currentPin == null) {
            return "";
        }
        // Prefers the contact service id and falls back to the service id when it is null or
        // empty; e.g. contact "" and service "s1" gives "s1".
        if (currentPin.getContactServiceId() == null || this.pin.getContactServiceId().isEmpty()) {
            return this.pin.getServiceId();
        }
        return this.pin.getContactServiceId();
    }

    @Override
    public final void dismiss() {
        if (this.pin == null) {
            onPinCreationFailed(this);
            return;
        }
        // The PIN value is cleared on the held Pin object itself, so the request and the later
        // save both carry no PIN value.
        this.pin.setPIN(null);
        // Tracked in mCompositeDisposable; both callbacks run on the main thread, after the view's
        // transformer has been applied.
        this.mCompositeDisposable.add(this.authRepository.createPin(this.pin).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((AdditionalCredentialsContract.PinPresenterView) this.mPresenter).dismiss()).subscribe(new OnPinCreatedConsumer(this), new OnPinErrorConsumer(this)));
    }

    @Override
    public Observable<String> observeOtp() {
        return this.otpProvider.observe().map(new OtpCodeMapper(this)).filter(NonEmptyPredicate.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    static void onPinCreated(AdditionalCredentialsPresenter presenter, CreatePinResponse createPinResponse) {
        presenter.pin.setNonce(createPinResponse.getNonce());
        presenter.pinStore.save(presenter.pin);
        ((AdditionalCredentialsContract.PinPresenterView) presenter.mPresenter).observeOtp();
    }

    static void onPinCreationFailed(AdditionalCredentialsPresenter presenter) {
        ((AdditionalCredentialsContract.PinPresenterView) presenter.mPresenter).showPinPrompt();
    }
}
