/*
 * Reacts to changes in the URL form. When the URL field holds a non-empty value, it adds a
 * trailing slash if needed and requests a session on the IO scheduler. The result arrives on the
 * main thread and goes to UrlSaveObserver together with that URL.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

final class UrlLoadObserver implements Consumer {
    private final UrlSwitchPresenterImpl presenter;

    public UrlLoadObserver(UrlSwitchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        FormElement<String> urlField = this.presenter.urlField;
        if (urlField != null && urlField.getValue() != null) {
            String value = this.presenter.urlField.getValue();
            if (value != null && !value.isEmpty()) {
                // The stored URL always ends with a slash.
                String url = this.presenter.urlField.getValue().concat(this.presenter.urlField.getValue().endsWith("/") ? "" : "/");
                this.presenter.urlService.getSessionFor(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UrlSaveObserver(this.presenter, url));
            }
        }
    }
}
