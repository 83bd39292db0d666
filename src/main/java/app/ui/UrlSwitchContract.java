/*
 * Declares the roles of the URL switch screen. The interactor reads and writes a checked flag and
 * stores a URL. The view creates the URL field and exposes the submit button and the switch. The
 * router adds nothing.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppSwitch;

public final class UrlSwitchContract {

    public interface UrlSwitchInteractor extends BaseInteractor<UrlSwitchPresenter> {
        boolean isChecked();

        void setChecked(boolean checked);

        void setUrl(String url);
    }

    public interface UrlSwitchRouter extends NavigationRouter {
    }

    public interface UrlSwitchView extends PresentableView<UrlSwitchPresenter> {
        FormTextField createField(CharSequence label, CharSequence hint, String value);

        ActionButton getForm();

        AppSwitch getSwitch();
    }
}
