package app.ui;

import com.meldalio.oneapp.service.api.request.TvChangePinRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the TV PIN change sheet. The form takes a PIN of exactly the screen's length
 * twice; the same PIN in both fields is sent for the product, and the sheet closes on success.
 */
public final class TvChangePinPresenter extends BasePresenter3<TvChangePinContract.View, Object, Object>
        implements TvChangePinContract.Presenter {

    protected CallListUseCase serviceRepository;

    protected Translator translator;

    public TvChangePinPresenter(TvChangePinContract.View view, CallListUseCase serviceRepository, Translator translator) {
        super(view);
        this.serviceRepository = serviceRepository;
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setToolbarNavigationListener(v -> mView.finish());
        int length = mView.getMaxPinLength();
        CharacteristicValue2 repeatPin = mView.getRepeatPinInput();
        CharacteristicValue2 changePin = mView.getChangePinInput();
        mForm = FormFactory.getInstance()
                .bind(changePin.withValidator(ValidatorBuilder.of(new LengthRangeValidator(length, length))))
                .bind(repeatPin.withValidator(ValidatorBuilder.of(new SameValueValidator(changePin),
                        translator.getTranslationString(AppResources.StringIds.PASSWORD_MISMATCH))))
                .build(mView.getSubmitButton());
        mCompositeDisposable.add(mForm.observe().filter(valid -> valid).subscribe(valid -> changePin(), Logger2::logError));
    }

    /** Checks the form again, so the button is enabled once both PINs are whole and the same. */
    @Override
    public void onPinEntered() {
        mForm.refresh();
    }

    protected void changePin() {
        mCompositeDisposable.add(serviceRepository.changeTvPin(mView.getProduct().getId(),
                        new TvChangePinRequest(mView.getChangePinInput().getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> mView.finish(), this::onChangeFailed));
    }

    protected void onChangeFailed(Throwable throwable) {
        mForm.hideProgress();
        String message = getErrorMessage(throwable);
        mView.getChangePinInput().setError(message);
        mView.reportChangePinFailure(message);
    }

    /** Passes when the value is the one the other field holds now. */
    static final class SameValueValidator extends StringValidator {
        private final CharacteristicValue2 other;

        SameValueValidator(CharacteristicValue2 other) {
            this.other = other;
        }

        @Override
        public boolean validate(String value) {
            return value != null && value.equals(other.getValue());
        }
    }
}
