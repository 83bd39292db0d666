/*
 * On init, after the base init, reads the connect-service settings from the provider and
 * invalidates the stored token only when those settings ask for it.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;

public final class ConnectServiceInteractor extends BasePresenter2<AssetsContract.AssetsPresenterCallback> implements AssetsContract.AssetsInteractor {

    protected final AuthSessionManager tokenStore;
    protected final IAuthSettingsProvider settingsProvider;

    public ConnectServiceInteractor(IAuthSettingsProvider settingsProvider, AuthSessionManager tokenStore){
        this.settingsProvider = settingsProvider;
        this.tokenStore = tokenStore;
    }

    @Override
    public void init(){
        super.init();
        // The settings are fetched on every init rather than at construction. The chain expects
        // neither getAuthSettings nor getConnectServiceSettings to return null.
        if(settingsProvider.getAuthSettings().getConnectServiceSettings().isInvalidateTokenAfterConnectService()){
            tokenStore.invalidateToken();
        }
    }
}
