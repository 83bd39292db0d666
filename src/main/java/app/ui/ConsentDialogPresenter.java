package app.ui;

import android.content.Intent;
import android.widget.CompoundButton;

import com.meldalio.oneapp.core.CoreApplication;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the consent dialogs (the privacy and the notification consents still to answer,
 * asked at the start and after the sign-in): a row per consent, whose box is the answer, and on
 * continue the answers are sent (through OnboardingConsentPresenter). Once they are saved the
 * dialog closes; at the start (onboarding) the start goes on to the home shell.
 */
public class ConsentDialogPresenter extends ConsentScreenPresenter {

    protected final BaseConsentDialogFragment dialog;
    protected final ConsentAnswerListener answers;
    protected final IntentFactory intentFactory;

    /** The rows shown, the box of each by its consent. */
    protected final Map<Consent, CompoundButton> rows = new LinkedHashMap<>();

    protected boolean loading;

    public ConsentDialogPresenter(BaseConsentDialogFragment dialog, ConsentAnswerListener answers,
                                  ConsentContract.ConsentPresenter interactor, IntentFactory intentFactory) {
        super(dialog, answers, interactor);
        this.dialog = dialog;
        this.answers = answers;
        this.intentFactory = intentFactory;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onCreate() {
        super.onCreate();
        // the dialog's continue button (the binding names it its toolbar view)
        mView.getToolbarView().setOnClickListener(v -> saveConsents());
        // the consents to answer come through the interactor's stream (showConsents)
        ((BaseInteractor) mInteractor).init();
    }

    @Override
    public void showConsents(List<Consent> consents) {
        rows.clear();
        mView.hideContent();
        for (Consent consent : consents) {
            FieldWidget row = mView.createConsentRow(consent, Boolean.FALSE);
            if (row instanceof CompoundButton) {
                CompoundButton box = (CompoundButton) row;
                box.setOnCheckedChangeListener((button, checked) -> applyConsentChange(consent, checked));
                rows.put(consent, box);
            }
        }
        hideLoading();
    }

    @Override
    public void applyConsentChange(Consent consent, boolean enabled) {
        answers.updateConsent(consent, enabled);
    }

    @Override
    public void updateConsentState(Consent consent, boolean enabled) {
        CompoundButton box = rows.get(consent);
        if (box != null) {
            box.setChecked(enabled);
        }
    }

    /** Sends the answers: each consent as its box shows it (one left unticked is not given). */
    @Override
    public void saveConsents() {
        if (loading) {
            return;
        }
        List<Consent> answered = new ArrayList<>();
        for (Map.Entry<Consent, CompoundButton> row : rows.entrySet()) {
            row.getKey().setValue(row.getValue().isChecked());
            answered.add(row.getKey());
        }
        showLoading();
        mInteractor.loadConsents(answered, dialog.getConsentType(), mView.getDescriptionText());
    }

    /**
     * The answers are saved: the dialog closes, and at the start (onboarding) the home shell opens
     * in place of the screens of the start.
     */
    @Override
    public void onConsentsLoaded(List<BaseConsent> consents) {
        hideLoading();
        answers.showEmpty();
        if (dialog.isSimplifiedMode()) {
            Intent start = intentFactory.getStartIntent(mView.getViewContext())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mView.getViewContext().startActivity(start);
            mView.finishActivity();
        }
    }

    @Override
    public void showBaseConsents(List<BaseConsent> list) {
        onConsentsLoaded(list);
    }

    @Override
    public void showLoading() {
        loading = true;
        mView.setCloseEnabled(true);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    /** The save hides the loading off the main thread (OnboardingHideLoadingMapper): the view changes on it. */
    @Override
    public void hideLoading() {
        loading = false;
        AndroidSchedulers.mainThread().scheduleDirect(() -> mView.setCloseEnabled(false));
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** The dialog asks for the consents still pending; nothing is loaded again after a save. */
    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isSaveEnabled() {
        return !loading;
    }

    @Override
    public void showSaveError(Throwable error) {
        hideLoading();
        String message = getErrorMessage(error);
        if (message != null && !message.isEmpty()) {
            answers.showMessage(message);
        }
    }

    @Override
    public void showLoadError(Throwable error) {
        showSaveError(error);
    }

    @Override
    public void showMessage(CharSequence message) {
        answers.showMessage(message);
    }

    /** Nothing is left to answer: the dialog closes. */
    @Override
    public void showEmpty() {
        answers.showEmpty();
    }

    @Override
    public void showNoConsents() {
        showEmpty();
    }

    @Override
    public void clearConsents() {
        rows.clear();
        mView.hideContent();
    }

    @Override
    public void discardChanges() {
        for (Map.Entry<Consent, CompoundButton> row : rows.entrySet()) {
            row.getValue().setChecked(row.getKey().getValue());
        }
    }

    @Override
    public FormFactory getConfig() {
        return mForm;
    }

    @Override
    public TypeTransformer<List<BaseConsent>> getConsentSource() {
        return NetworkErrorComposerFactory.create(mView.getViewContext(), null, Schedulers.io(), null);
    }

    @Override
    public TypeTransformer<StreamData<List<TopUpModel>>> getStreamSource() {
        return NetworkErrorComposerFactory.create(mView.getViewContext(), null, Schedulers.io(), null);
    }

    @Override
    public String getTitle() {
        return mView.getTitleText();
    }

    @Override
    public String getScreenName() {
        return mView.getDescriptionText();
    }

    @Override
    public void logOut() {
        ((CoreApplication) ((CoreComponent) ComponentProvider.getComponent()).getContext()).logout();
    }

    @Override
    public void trackScreen() {
    }
}
