package com.meldalio.oneapp.dashboard.di;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;

import app.ui.DashboardUIManager;
import app.ui.ServiceActionListener;
import app.ui.ServiceMetaSaver;
import app.ui.UnpaidBillsInteractor;

/**
 * The dashboard part's bindings: the dashboard's UI manager, which also serves the service list as
 * its ServiceActionListener. The view model and dialog methods wait for DashboardViewModel; the ad
 * loader waits for its store's key.
 */
public class DashboardModule {

    public DashboardUIManager provideDashboardUIManager(UnpaidBillsInteractor unpaidBillsInteractor, ServiceMetaSaver serviceMetaSaver,
                                                        IHomeGatewayV2Stream homeGatewayV2Stream) {
        return new DashboardUIManager(unpaidBillsInteractor, serviceMetaSaver, homeGatewayV2Stream);
    }

    public ServiceActionListener provideServiceActionListener(DashboardUIManager dashboardUIManager) {
        return dashboardUIManager;
    }
}
