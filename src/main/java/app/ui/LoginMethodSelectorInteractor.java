package app.ui;

import com.meldalio.oneapp.authinterface.cms.IAuthMethodsSettings;
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;

import io.reactivex.Observable;

/**
 * Tells the method picker which login methods the auth settings enable, and where its help page
 * is. Each flag is read when it is subscribed, so a picker opened after a configuration update
 * sees the new methods.
 */
public final class LoginMethodSelectorInteractor extends BasePresenter2<LoginMethodSelectorContract.Presenter> implements LoginMethodSelectorContract.Interactor {

    private final IAuthSettingsProvider authSettingsProvider;

    public LoginMethodSelectorInteractor(IAuthSettingsProvider authSettingsProvider) {
        this.authSettingsProvider = authSettingsProvider;
    }

    private IAuthMethodsSettings methods() {
        return authSettingsProvider.getAuthSettings().getMethodsSettings();
    }

    @Override
    public Observable<Boolean> observeMsisdnEnabled() {
        return Observable.fromCallable(() -> methods().getLoginMethods().isMsisdnEnabled());
    }

    @Override
    public Observable<Boolean> observeEmailEnabled() {
        return Observable.fromCallable(() -> methods().getLoginMethods().isEmailEnabled());
    }

    @Override
    public Observable<Boolean> observeUsernameEnabled() {
        return Observable.fromCallable(() -> methods().getLoginMethods().isUsernameEnabled());
    }

    @Override
    public Observable<Boolean> observeSocialEnabled() {
        return Observable.fromCallable(() -> methods().getLoginMethods().isSocialEnabled());
    }

    @Override
    public Observable<Boolean> observeAutoLoginEmailEnabled() {
        return Observable.fromCallable(() -> methods().getLoginMethods().isAutoLoginEmailEnabled());
    }

    @Override
    public Observable<Boolean> observeAutoLoginSmsEnabled() {
        return Observable.fromCallable(() -> methods().getLoginMethods().isAutoLoginSmsEnabled());
    }

    /** The picker tells about its help page only when the configuration has one. */
    @Override
    public boolean shouldShowInfo() {
        String helpLink = getHelpLink();
        return helpLink != null && !helpLink.isEmpty();
    }

    @Override
    public String getHelpLink() {
        return methods().getHelpLink();
    }
}
