package app.ui;

import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.core.widgets.AppEditText;

import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * Base of the presenters of the step that takes a PIN (the PIN sent to a service, or a service's
 * own PIN): the subclass builds the form of the PIN; a valid submit goes to getPinValue. The
 * screen shows where the PIN went (submitPin with the number the interactor kept), and a PIN read
 * from a received message fills the field and is sent.
 */
public abstract class AdditionalCredentialsFragment<V extends PinContract.PinView, N extends PinContract.PinNavigator, I extends PinContract.PinInteractor>
        extends BasePresenter3<V, N, I> {

    protected final Translator translator;
    protected final IAuthSettings authSettings;
    protected final EventTracker eventTracker;
    protected final PhoneNumberHelper phoneHelper;
    /** What a PIN sent by SMS looks like; null when the configuration has no pattern. */
    protected final Pattern mobilePattern;

    private Disposable submits;

    public AdditionalCredentialsFragment(V view, N navigator, I interactor, Translator translator, IAuthSettings authSettings,
                                         EventTracker eventTracker, PhoneNumberHelper phoneHelper) {
        super(view, navigator, interactor);
        this.translator = translator;
        this.authSettings = authSettings;
        this.eventTracker = eventTracker;
        this.phoneHelper = phoneHelper;
        String otpPattern = authSettings.getOtpInputPattern();
        this.mobilePattern = otpPattern == null || otpPattern.isEmpty() ? null : Pattern.compile(otpPattern);
    }

    /** Shows where the PIN went; the phone number or service id the PIN was asked for. */
    public abstract void submitPin(String phoneNumber);

    /** Sends the PIN entered. */
    public abstract void getPinValue();

    /** Once the form is built: where the PIN went, and a PIN read from a message fills the field. */
    protected void setupScreen() {
        submitPin(mInteractor.getOtp());
        observeOtp();
    }

    @Override
    public void onStart() {
        super.onStart();
        submits = mForm.observeSubmit().filter(valid -> valid).subscribe(valid -> getPinValue(), Logger2::logError);
    }

    @Override
    public void onStop() {
        if (submits != null) {
            submits.dispose();
            submits = null;
        }
        super.onStop();
    }

    /** Steps back within the flow. */
    protected void goBack() {
        mRouter.goBack(mView.getViewContext());
    }

    /** A PIN read from a received message fills the field and, when there is one, is sent. */
    @SuppressWarnings("unchecked")
    public void observeOtp() {
        Observable<String> codes = mInteractor.observeOtp();
        if (codes != null) {
            mCompositeDisposable.add(codes.doOnNext((Consumer<String>) new ValueConsumer(this))
                    .map(code -> !code.isEmpty())
                    .filter((Predicate<Boolean>) SuccessPredicate.INSTANCE)
                    .subscribe((Consumer<Boolean>) new CompletionConsumer(this), Logger2::logError));
        }
    }

    /** The PIN could not be asked for: the screen takes a PIN again. */
    public void showPinPrompt() {
        mForm.reset();
        mView.setEnabled(true);
    }

    /** The screen can be used again. */
    public void isEnabled() {
        mView.setEnabled(true);
    }

    public void showSuccess() {
        mView.showSuccess();
    }

    /**
     * A service the backend refuses (403) opens the service feedback error; other failures, a
     * wrong PIN among them, reach the interactor's error handling.
     */
    public TypeTransformer<CreatePinResponse> dismiss() {
        return new ServiceFeedbackErrorHandler<>(mView.getViewContext());
    }

    /**
     * A service the backend refuses (403) opens the service feedback error; other failures, a
     * wrong PIN among them, reach the interactor's error handling (the PIN is rejected).
     */
    public TypeTransformer<DiscoverServicesResponse> getOtp() {
        return new ServiceFeedbackErrorHandler<>(mView.getViewContext());
    }

    /** Sends the PIN in the field. */
    static void onCompletion(AdditionalCredentialsFragment<?, ?, ?> presenter) {
        presenter.mForm.submit();
    }

    /** Puts a PIN read from a message into the field. */
    static void onValue(AdditionalCredentialsFragment<?, ?, ?> presenter, Object value) {
        CharacteristicValue2 field = presenter.mView.observeOtp();
        if (field instanceof AppEditText) {
            ((AppEditText) field).setText((String) value);
        }
    }

    static boolean isSuccessful(Boolean filled) {
        return Boolean.TRUE.equals(filled);
    }
}
