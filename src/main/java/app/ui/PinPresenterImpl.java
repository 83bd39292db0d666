/*
 * Drives the PIN card. onCreate builds a validated four-character form, and each time the form
 * turns valid, PinConfirmAction hands the value to the interactor. The interactor answers through
 * onPinAccepted, onPinRejected, onTimerTick or the error callbacks, which update the view and
 * notify the screen lock view of the BaseScreenLockCardWidget that mView must be. A lockout is
 * shown as a countdown computed from the interactor's start and remaining times. Subscriptions
 * live in mCompositeDisposable, which onCreate creates and onDestroy disposes, so onCreate must
 * run before the form callbacks.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.CompositeDisposable;

/**
 * {@link ScreenLockPinContract.PinPresenter} implementation.
 */

public final class PinPresenterImpl extends BasePresenter3<ScreenLockPinContract.PinView, ScreenLockPinContract.PinBaseView, ScreenLockPinContract.PinInteractor> implements ScreenLockPinContract.PinPresenter {

    /**
     * Seconds value last written to the lock message; updateCountdown uses it to skip rewriting
     * identical text on each tick.
     */
    private int lastDisplayedSeconds;

    protected CorePreferences preferences;
    protected LanguageService translator;

    /**
     * Its timestamp is added to elapsedRealtime to form the clock base shared with the
     * interactor's lockout start time.
     */
    private final AppUpdateHolder holder;


    public PinPresenterImpl(ScreenLockPinContract.PinView view, ScreenLockPinContract.PinInteractor interactor, ScreenLockPinContract.PinBaseView routerIn, LanguageService translator, AppUpdateHolder holder, CorePreferences preferences) {
        super(view, routerIn, interactor);
        this.translator = translator;
        this.holder = holder;
        this.preferences = preferences;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
        mView.setMaxPinLength(4);
        // A fresh container is made on each onCreate, since onDestroy disposes the previous one
        // and sets it to null. It must exist before the subscription below is added.
        mCompositeDisposable = new CompositeDisposable();

        // Every mode requires a non-empty value of exactly four characters; a wrong length shows
        // PIN_INVALID.
        ValidatorBuilder validatorBuilder = ValidatorBuilder.of(Validators.nonEmptyValidator).andWithMessage(new LengthRangeValidator(4, 4), translator.getTranslationString(R.string.PIN_INVALID));

        // the digit rules only apply while a new PIN is being chosen
        if (mView.getMode().equals(ScreenLockApi.ScreenLockAction.CREATE) || mView.getMode().equals(ScreenLockApi.ScreenLockAction.PROFILE_CREATE)) {
            validatorBuilder.andWithMessage(Validators.digitsValidator, translator.getTranslationString(R.string.DIGITS_ONLY)).andWithMessage(Validators.repeatedDigitsValidator, translator.getTranslationString(R.string.REPEATED_DIGITS));
        }
        mForm = FormFactory.getInstance().addItem(mView.getPinInput().withValidation(validatorBuilder)).create(mView.getPinForm());
        // Only emissions of true reach PinConfirmAction; BooleanTruePredicate drops the false
        // ones.
        mCompositeDisposable.add(mForm.validityChanges().filter(BooleanTruePredicate.INSTANCE).subscribe(new PinConfirmAction(this)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cast requires mView to be a BaseScreenLockCardWidget. A hidden card is not started
        // here, nor reset and stopped in onPause.
        if (((BaseScreenLockCardWidget) mView).isVisible()) {
            mView.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (((BaseScreenLockCardWidget) mView).isVisible()) {
            mForm.reset();
            mView.stop();
        }
    }


    @Override
    public final void onTimerTick() {
        updateCountdown();

    }

    @Override
    public final void updateCountdown() {

        // Example: a remaining time of 5000 ms, a start of 1000 and a current time of 2500 leave
        // 3500 ms, shown as ceil(3.5) = 4 seconds. Moving the start time to now makes the next
        // tick subtract only the time since this one.
        long currentTime = SystemClock.elapsedRealtime() + holder.timestamp;
        long remainingTime = mInteractor.getRemainingTime() - (currentTime - mInteractor.getStartTime());
        mInteractor.setStartTime(currentTime);
        if (remainingTime > 0) {
            // Math.max keeps the display at 1 second or more while any time remains.
            int displayedSeconds = Math.max(1, (int) Math.ceil(remainingTime / 1000.0));
            if (displayedSeconds != lastDisplayedSeconds) {
                mView.showPinMessage(translator.getFormattedTranslation(R.string.LOCKED_FOR_TIME, formatDuration(displayedSeconds)));
                lastDisplayedSeconds = displayedSeconds;
            }
            mInteractor.setRemainingTime(remainingTime);
            // Busy stays on while the lockout runs; reaching zero or below stores 0 and frees the
            // input.
            mView.setBusy(true);
        } else {
            mInteractor.setRemainingTime(0);
            mView.setBusy(false);
        }
    }

    /**
     * Splits whole seconds into days, hours, minutes and seconds, each taken modulo the next
     * larger unit. Once a unit is non-zero, every smaller unit is written too: 3600 gives hours 1,
     * minutes 0 and seconds 0, while 65 gives minutes 1 and seconds 5. An input of 0 yields an
     * empty string.
     */
    private String formatDuration(long seconds) {

        long day = TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (day * 24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds) * 60);
        long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) * 60);

        StringBuilder text = new StringBuilder();
        boolean splitted = false;
        if (day != 0) {
            splitted = appendDurationPart(text, R.string.DAYS, "days", day);
        }
        if (splitted || hours != 0) {
            splitted = appendDurationPart(text, R.string.HOURS, "hours", hours);
        }
        if (splitted || minute != 0) {
            splitted = appendDurationPart(text, R.string.MINUTES, "minutes", minute);
        }
        if (splitted || second != 0) {
            appendDurationPart(text, R.string.SECONDS, "seconds", second);
        }

        return text.toString();
    }

    /**
     * Passes the value under the given key as a translation argument and appends the result
     * followed by a space. It always returns true, so every smaller unit after it is written.
     */
    private boolean appendDurationPart(StringBuilder text, int resId, String key, long value) {

        HashMap<String, Object> args = new HashMap<>();
        args.put(key, value);
        CharSequence part = translator.getTranslation(resId, args);
        text.append(part);
        text.append(" ");

        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null make a second call, such as onDestroy after
        // release, do nothing.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    @Override
    public final void showPinInput() {
        // Needs onCreate to have built mForm first.
        mForm.attach((View) mView.getPinForm());
    }

    @Override
    public final void onPinAccepted() {
        // Disabling the form stops further submissions. Authentication is reported as
        // AUTHENTICATION_SUCCESS, while every other mode reports itself.
        mForm.disable();
        mView.showSuccess();
        if (mView.getMode().equals(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN)) {
            ((BaseScreenLockCardWidget) mView).screenLockView.notifyAction(ScreenLockApi.ScreenLockAction.AUTHENTICATION_SUCCESS);
        } else {
            ((BaseScreenLockCardWidget) mView).screenLockView.notifyAction(mView.getMode());
        }
    }

    @Override
    public final void onPinRejected(ScreenLockApi.ScreenLockAction mode) {
        mForm.clearErrors();
        mForm.enable();
        // CONFIRM shows PIN_MISMATCH, PROFILE_CONFIRM shows no message, and any other mode shows
        // PIN_INVALID; the form is cleared and re-enabled in each case.
        if (mode.equals(ScreenLockApi.ScreenLockAction.CONFIRM)) {
            mView.setPinError(translator.getTranslationString(R.string.PIN_MISMATCH));
        } else if (!mode.equals(ScreenLockApi.ScreenLockAction.PROFILE_CONFIRM)) {
            mView.setPinError(translator.getTranslationString(R.string.PIN_INVALID));
        }
    }

    @Override
    public final void release() {
        // Stops lifecycle callbacks, then runs onDestroy directly to dispose the subscriptions.
        detachFromLifecycle();
        onDestroy();
    }

    @Override
    public final void onPinError(Throwable error) {
        mForm.clearErrors();
        mForm.enable();
        mView.setSubmitButtonText(translator.getTranslationString(R.string.SUBMIT_LABEL));
        // A 422 response with a non-empty API message shows that message. Any other code, a
        // missing message or a non-Retrofit error shows GENERIC_ERROR.
        if (error instanceof RetrofitException) {
            RetrofitException retrofitError = (RetrofitException) error;
            if (retrofitError.response.code == 422 && retrofitError.apiError != null && retrofitError.apiError.getMessage() != null && !retrofitError.apiError.getMessage().isEmpty()) {
                mView.setPinError(retrofitError.apiError.getMessage());
            } else {
                mView.setPinError(translator.getTranslationString(R.string.GENERIC_ERROR));
            }
        }else {
            mView.setPinError(translator.getTranslationString(R.string.GENERIC_ERROR));
        }
    }


    /**
     * Unlike onPinError, this leaves the form untouched and only forwards the error to the screen
     * lock view.
     */
    @Override
    public final void showError(Throwable error) {
        ((BaseScreenLockCardWidget) mView).screenLockView.notifyError(error);
    }

    @Override
    public final String getProfileId() {
        // Reads the preference key "ProfileId", the same key PinConfirmAction uses for
        // setProfilePin.
        return preferences.store.getString("ProfileId");
    }
}
