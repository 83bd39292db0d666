package app.ui;

import com.meldalio.oneapp.banner.components.magentaserviceseligibility.connectservice.ConnectServiceRouter;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

/**
 * Shows the connect-service block only where the service CMS allows connecting more services; a tap
 * opens the flow that connects one.
 */
public final class ConnectServicePresenter extends BasePresenter3<ConnectServiceContract.View, ConnectServiceRouter, BaseInteractor<?>>
        implements PasscodeScreenView {

    private final IServiceCmsSettingsProvider serviceSettings;

    public ConnectServicePresenter(ConnectServiceContract.View view, ConnectServiceRouter router,
                                   IServiceCmsSettingsProvider serviceSettings) {
        super(view, router);
        this.serviceSettings = serviceSettings;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mView.setConnectServiceVisible(serviceSettings.getServiceSettings().isEnableConnectMoreService());
    }

    public final void onConnectServiceClicked() {
        mRouter.openConnectService();
    }
}
