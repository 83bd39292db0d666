package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.internal.functions.Functions;

/**
 * The presenter of a page of the consent settings (the privacy or the notification consents): a
 * checkbox a consent with the customer's answer; saving is offered once an answer differs from the
 * one the backend holds and sends the page's answers. Refusing a consent the app can't work without
 * asks whether to sign out instead of saving.
 */
public class ConsentSettingsPresenter extends BasePresenter3<ConsentContract.ConsentDialogView, NavigationRouter, ConsentContract.ConsentPresenter>
        implements ConsentContract.ConsentView {

    private final AuthSessionManager authSessionManager;
    private final AuthScreenNavigator authScreenNavigator;
    private final Translator languageService;

    /** The page's consents, with the answers as the customer sets them. */
    private final List<Consent> consents = new ArrayList<>();

    /** The answers as the backend holds them, by consent id. */
    private final Map<String, Boolean> savedAnswers = new HashMap<>();

    private boolean loading;

    public ConsentSettingsPresenter(ConsentContract.ConsentDialogView view, NavigationRouter router, ConsentContract.ConsentPresenter interactor,
                                    AuthSessionManager authSessionManager, AuthScreenNavigator authScreenNavigator, Translator languageService) {
        super(view, router, interactor);
        this.authSessionManager = authSessionManager;
        this.authScreenNavigator = authScreenNavigator;
        this.languageService = languageService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInteractor.init();
    }

    @Override
    public void applyConsentChange(Consent consent, boolean enabled) {
        consent.setValue(enabled);
        mView.setSaveEnabled(isSaveEnabled());
    }

    @Override
    public void updateConsentState(Consent consent, boolean enabled) {
        applyConsentChange(consent, enabled);
    }

    @Override
    public void clearConsents() {
        consents.clear();
        savedAnswers.clear();
        mView.hideContent();
    }

    @Override
    public FormFactory getConfig() {
        return mForm;
    }

    @Override
    public TypeTransformer<List<BaseConsent>> getConsentSource() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    @Override
    public TypeTransformer<StreamData<List<TopUpModel>>> getStreamSource() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    @Override
    public String getTitle() {
        return mView.getTitleText();
    }

    /** The page tells where it is shown ("Settings"). */
    @Override
    public String getScreenName() {
        return mView.getDescriptionText();
    }

    @Override
    public void logOut() {
        Context context = mView.getViewContext();
        authSessionManager.logout();
        context.startActivity(authScreenNavigator.intentForLogout(context));
        mView.finishActivity();
    }

    /** The answers go back to those the backend holds. */
    @Override
    public void discardChanges() {
        for (Consent consent : consents) {
            consent.setValue(Boolean.TRUE.equals(savedAnswers.get(consent.getId())));
        }
        showConsents(new ArrayList<>(consents));
    }

    /**
     * Sends the page's answers; a refused consent the app can't work without asks first whether
     * the customer signs out.
     */
    @Override
    public void saveConsents() {
        for (Consent consent : consents) {
            if (consent.getMandatory() && !consent.getValue()) {
                mView.hideKeyboard();
                return;
            }
        }
        loading = true;
        mView.setSaveEnabled(false);
        mView.setCloseEnabled(true);
        mInteractor.loadConsents(new ArrayList<>(consents), mView.getTitleText(), null);
    }

    /** The save's answer came (on the save's own thread): the screen shows it with the answer. */
    @Override
    public void hideLoading() {
        loading = false;
    }

    @Override
    public boolean isEditable() {
        return !loading;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** Whether an answer differs from the one the backend holds. */
    @Override
    public boolean isSaveEnabled() {
        for (Consent consent : consents) {
            if (consent.getValue() != Boolean.TRUE.equals(savedAnswers.get(consent.getId()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void trackScreen() {
        mView.showConsents(new ArrayList<>(consents));
    }

    /** The backend took the answers: they are the ones it holds now. */
    @Override
    public void showBaseConsents(List<BaseConsent> saved) {
        mView.setCloseEnabled(false);
        for (BaseConsent answer : saved) {
            for (Consent consent : consents) {
                if (consent.getId().equals(answer.getId())) {
                    savedAnswers.put(consent.getId(), consent.getValue());
                }
            }
        }
        mView.setSaveEnabled(isSaveEnabled());
        showMessage(languageService.getTranslationString(R.string.consent_saved));
    }

    @Override
    public void showConsents(List<Consent> list) {
        consents.clear();
        consents.addAll(list);
        savedAnswers.clear();
        mView.hideContent();
        for (Consent consent : list) {
            savedAnswers.put(consent.getId(), consent.getValue());
            mView.createConsentRow(consent, consent.getUrl() != null);
        }
        mView.showConsents(list);
        mView.setSaveEnabled(false);
        mView.setCloseEnabled(false);
        if (list.isEmpty()) {
            showNoConsents();
        }
    }

    @Override
    public void showEmpty() {
        mView.showEmptyState();
    }

    @Override
    public void showLoadError(Throwable error) {
        mView.setCloseEnabled(false);
        mView.showRetry();
        showMessage(getErrorMessage(error));
    }

    @Override
    public void showLoading() {
        mView.setCloseEnabled(true);
    }

    @Override
    public void showMessage(CharSequence message) {
        Toast.makeText(mView.getViewContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNoConsents() {
        mView.showEmptyState();
    }

    @Override
    public void showProgress() {
        mView.setCloseEnabled(true);
    }

    @Override
    public void showSaveError(Throwable error) {
        loading = false;
        mView.setCloseEnabled(false);
        mView.setSaveEnabled(isSaveEnabled());
        showMessage(getErrorMessage(error));
    }
}
