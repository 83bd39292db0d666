package app.ui;

import android.widget.LinearLayout;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the roaming limit of the screen's VAS and shows its amounts with the current one checked.
 * Submitting sends the checked amount as the new limit; once set, the screen closes with the
 * messages of the server. A failed load or request is shown as an alert.
 */
public final class RoamingLimitPresenter
        extends BasePresenter3<RoamingLimitContract.View, RoamingLimitContract.Router, RoamingLimitContract.Interactor>
        implements RoamingLimitContract.Presenter {

    private static final String ALERT_TAG = "RoamingLimitPresenter";

    private final Translator translator;

    public RoamingLimitPresenter(RoamingLimitContract.View view, RoamingLimitContract.Router router,
            RoamingLimitContract.Interactor interactor, Translator translator) {
        super(view, router, interactor);
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String phoneError = translator.getTranslationString(StringIds.ERROR_PHONE_INVALID);
        mView.getPhoneNumberField().setValidator(ValidatorBuilder.of(Validators.nonEmptyValidator, phoneError)
                .andWithMessage(Validators.phoneValidator, phoneError));
        // The form enables the submit button while the number is valid and takes its clicks.
        mForm = FormFactory.getInstance().newForm()
                .addField(mView.getPhoneNumberField())
                .withButton(mView.getSubmitButton());
        mCompositeDisposable.add(mForm.observeSubmit()
                .filter(valid -> valid)
                .subscribe(valid -> submit(), Logger2::logError));
        loadRoamingLimit();
    }

    private void loadRoamingLimit() {
        mView.setLoading(true);
        mCompositeDisposable.add(mInteractor.loadRoamingLimit(mView.getVasId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRoamingLimit, error -> {
                    Logger2.logError(error);
                    mView.setLoading(false);
                    // Without the limits there is nothing to choose from.
                    mView.disableSubmit();
                    showError();
                }));
    }

    private void showRoamingLimit(RoamingLimitContract.RoamingLimit limit) {
        mView.setLoading(false);
        // A known number is the one whose limit is set; only an unknown one is entered.
        if (!StringUtils2.isEmpty(limit.phoneNumber)) {
            mView.setPhoneNumber(limit.phoneNumber);
            mView.setPhoneNumberEnabled(false);
        }
        mView.showAmountOptions(limit.amounts, limit.currentAmount);
    }

    @Override
    public void selectAmount(String amount) {
        LinearLayout container = mView.getAmountContainer();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AmountOptionView) {
                AmountOptionView option = (AmountOptionView) container.getChildAt(i);
                option.setChecked(amount.equals(option.getTag()));
            }
        }
    }

    @Override
    public void submit() {
        String amount = mView.getSelectedAmount();
        // Nothing is sent while no amount is checked.
        if (amount == null) {
            return;
        }
        final ActionButton button = mView.getSubmitButton();
        button.setProgress(1);
        mCompositeDisposable.add(mInteractor.updateRoamingLimit(mView.getVasId(),
                        mView.getPhoneNumberField().getValue(), amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    button.setProgress(0);
                    mView.finishWithMessages(new ArrayList<>(messages));
                    mRouter.openPendingChange();
                }, error -> {
                    Logger2.logError(error);
                    button.setProgress(0);
                    showError();
                }));
    }

    private void showError() {
        mView.showAlert(ALERT_TAG, translator.getTranslationString(StringIds.GENERIC_ERROR), null);
    }
}
