/*
 * Builds the home gateway dashboard display manager from the objects its dependencies hand over.
 */
package com.meldalio.oneapp.homegateway.di;

import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

import app.ui.HgwDashboardDisplayManager;
import app.ui.HomeGatewayDependencies;

/**
 * Provides the home gateway part's objects from its dependencies.
 */
public class HomeGatewayModule {

    public IHgwDashboardDisplayManager provideDashboardDisplayManager(HomeGatewayDependencies dependencies) {
        // Each call builds a new manager from the dependencies' data manager and CMS settings
        // provider.
        return new HgwDashboardDisplayManager(dependencies.getHgwDataManager(), dependencies.getServiceCmsSettingsProvider());
    }
}
