package com.meldalio.oneapp.homegatewayinterface.utils;

/**
 * Decides which home gateway parts the services screens show: the home gateway at all, and for a
 * home (by its id) or a product not yet set up as a home (by the product id) the parts its
 * gateway can do.
 */
public interface IHgwDashboardDisplayManager {

    /**
     * Whether home gateways are shown in the app at all.
     */
    boolean shouldShow();

    boolean canHGWBeViewed(String homeId);

    boolean canHGWBeViewedWithoutHomeId(String productId);

    boolean canManageTimeRulesWithoutHomeId(String productId);

    boolean canSetUpMeshManualWithoutHomeId(String productId);
}
