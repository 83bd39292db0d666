package app.ui;

import app.ui.UrlSwitchContract.UrlSwitchInteractor;

public final class UrlSwitchInteractorImpl extends BasePresenter2<UrlSwitchPresenter> implements UrlSwitchInteractor {
    protected ConfigLoader store;

    public UrlSwitchInteractorImpl(PreferencesAdapter preferencesAdapter) {
        this.store = preferencesAdapter;
    }

    @Override
    public final void setUrl(String str) {
        // Stores the URL as given. UrlLoadObserver appends the trailing slash.
        this.store.setApiBaseUrl(str);
    }

    @Override
    public final void setChecked(boolean z) {
        // The switch state is the file-logging flag.
        this.store.setFileLoggingEnabled(z);
    }

    @Override
    public final boolean isChecked() {
        return this.store.isFileLoggingEnabled();
    }
}
