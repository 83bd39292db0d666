/*
 * Interactor that keeps the URL switch screen's state in the preferences store. setUrl writes the
 * API base URL, while setChecked and isChecked write and read the file logging flag that the
 * switch shows.
 */
package app.ui;

import app.ui.UrlSwitchContract.UrlSwitchInteractor;

public final class UrlSwitchInteractorImpl extends BasePresenter2<UrlSwitchPresenter> implements UrlSwitchInteractor {
    protected ConfigLoader store;

    public UrlSwitchInteractorImpl(PreferencesAdapter preferencesAdapter) {
        this.store = preferencesAdapter;
    }

    @Override
    public final void setUrl(String url) {
        this.store.setApiBaseUrl(url);
    }

    @Override
    public final void setChecked(boolean checked) {
        this.store.setFileLoggingEnabled(checked);
    }

    @Override
    public final boolean isChecked() {
        return this.store.isFileLoggingEnabled();
    }
}
