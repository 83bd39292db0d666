package app.ui;

import com.meldalio.oneapp.service.api.request.ValidateProfileRequest;
import com.meldalio.oneapp.service.api.response.ValidateProfileResponse;

import app.ChangePasswordContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the password change sheet. The new password must meet the rules shown under it
 * and be typed the same twice (the sheet's host tells when they differ); it is sent for the screen's
 * profile as the password the profile is to have (the profile's e-mail left as it is), and the
 * sheet closes on success (a backend out of reach opens the error screen).
 */
public final class ChangePasswordPresenter extends BasePresenter3<ChangePasswordContract.Screen, Object, Object>
        implements ChangePasswordContract.Presenter {

    /** The shortest password the form takes. */
    static final int MIN_PASSWORD_LENGTH = 8;

    protected CallListUseCase serviceRepository;

    protected Translator translator;

    public ChangePasswordPresenter(ChangePasswordContract.Screen view, CallListUseCase serviceRepository, Translator translator) {
        super(view);
        this.serviceRepository = serviceRepository;
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setToolbarNavigationListener(v -> mView.closeScreen());
        ValidatorBuilder passwordRules = ValidatorBuilder.of(new MinLengthValidator(MIN_PASSWORD_LENGTH),
                translator.getFormattedTranslation(R.string.change_password_too_short, MIN_PASSWORD_LENGTH));
        passwordRules.setListener(mView.getPasswordResult());
        CharacteristicValue2 password = mView.getPasswordField();
        mForm = FormFactory.getInstance()
                .bind(password.withValidator(passwordRules))
                .bind(mView.getRepeatPasswordField().withValidator(ValidatorBuilder.of(
                        new TvChangePinPresenter.SameValueValidator(password),
                        translator.getTranslationString(AppResources.StringIds.PASSWORD_MISMATCH))))
                .build(mView.getSubmitButton());
        mCompositeDisposable.add(mForm.observe().subscribe(valid -> {
            if (valid) {
                changePassword();
            } else if (!password.getValue().equals(mView.getRepeatPasswordField().getValue())) {
                // the sheet's host tells that the passwords don't match
                mView.showError(translator.getTranslationString(ResourceIds.StringIds.ERROR_TITLE));
            }
        }, Logger2::logError));
        mView.showContent();
        mView.focusPasswordField();
    }

    @Override
    public void submit() {
        mForm.submit();
    }

    protected void changePassword() {
        mView.showProgress();
        mCompositeDisposable.add(serviceRepository.validateProfileEmail(
                        new ValidateProfileRequest(null, mView.getPasswordField().getValue()), mView.getProfileId())
                .compose(NetworkErrorComposerFactory.<ValidateProfileResponse>create(mView.getViewContext(), null, Schedulers.io(), null, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> mView.closeScreen(), this::onChangeFailed));
    }

    protected void onChangeFailed(Throwable throwable) {
        mForm.hideProgress();
        mView.showContent();
        Logger2.logError(throwable);
    }
}
