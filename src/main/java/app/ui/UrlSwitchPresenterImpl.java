/*
 * Presenter for the URL switch screen. onCreate builds a one-field form whose filtered changes go
 * to UrlLoadObserver, which requests a session with the normalised URL. It also ties the switch to
 * the interactor's file logging flag. saveUrl stores a URL and restarts the application.
 */
package app.ui;

import android.webkit.WebView;

import app.ui.SettingResources.Strings;
import app.ui.UrlSwitchContract.UrlSwitchInteractor;
import app.ui.UrlSwitchContract.UrlSwitchRouter;
import app.ui.UrlSwitchContract.UrlSwitchView;

import com.meldalio.oneapp.core.CoreApplication;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

public final class UrlSwitchPresenterImpl extends BasePresenter3<UrlSwitchView, UrlSwitchRouter, UrlSwitchInteractor> implements UrlSwitchPresenter {
    protected FormElement<String> urlField;
    protected CompositeDisposable disposables;
    protected Translator languageService;
    protected AuthSessionManager urlService;

    public UrlSwitchPresenterImpl(UrlSwitchView urlSwitchView, UrlSwitchInteractor urlSwitchInteractor, UrlSwitchRouter urlSwitchRouter, Translator translator, AuthSessionManager authSessionManager) {
        super(urlSwitchView, urlSwitchRouter, urlSwitchInteractor);
        this.languageService = translator;
        this.urlService = authSessionManager;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The form is built only when none exists, so a repeated onCreate does not add a second
        // change subscription or switch listener.
        if (this.mForm == null) {
            this.mForm = FormFactory.create(false);
            // The field starts empty and is marked required, with a non-empty validator whose
            // error message is translated.
            this.urlField = this.mView.createField(this.languageService.getTranslationString(Strings.LABEL), this.languageService.getTranslationString(Strings.HINT), "");
            ((CharacteristicValue2) this.urlField).setValidator(ValidatorBuilder.of(Validators.nonEmptyValidator, this.languageService.getTranslationString(Strings.ERROR_MESSAGE)));
            this.urlField.setRequired(true);
            this.mForm.addElement(this.urlField);
            this.mForm.setSubmitButton(this.mView.getForm());
            this.disposables = new CompositeDisposable();
            this.disposables.add(this.mForm.changes().filter(FieldValuePredicate.INSTANCE).subscribe(new UrlLoadObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            this.mForm.bind();
            this.mView.getSwitch().setOnCheckedChangeListener(new SwitchCheckedListener(this));
        }
        // The switch is refreshed from the stored flag on every onCreate, including when the form
        // already exists.
        this.mView.getSwitch().setChecked(this.mInteractor.isChecked());
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Unboxes the flag, so a null Boolean throws NullPointerException.
     */
    static boolean isTrue(Boolean b) {
        return b;
    }

    // Stores the new URL and restarts the application.
    static void saveUrl(UrlSwitchPresenterImpl presenter, String url) {
        presenter.mInteractor.setUrl(url);
        // The component's context is the application, a CoreApplication.
        CoreApplication coreApplication = (CoreApplication) ((CoreComponent) ComponentProvider.getComponent()).getContext();
        new WebView(coreApplication).destroy();
        coreApplication.restart();
    }
}
