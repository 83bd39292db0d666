package app.ui;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

/**
 * What the home gateway part takes from the rest of the app.
 */
public interface HomeGatewayDependencies {

    IHgwDataManager getHgwDataManager();

    IServiceCmsSettingsProvider getServiceCmsSettingsProvider();
}
