package app.ui;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.CapabilityValue;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import java.util.List;

/**
 * Shows the home gateway when the app configuration includes it in the manage service screen,
 * and of a home or product what its gateway can do, as its mapping says.
 */
public final class HgwDashboardDisplayManager implements IHgwDashboardDisplayManager {
    private final IHgwDataManager dataManager;
    private final IServiceCmsSettingsProvider cmsSettingsProvider;

    public HgwDashboardDisplayManager(IHgwDataManager dataManager, IServiceCmsSettingsProvider cmsSettingsProvider) {
        this.dataManager = dataManager;
        this.cmsSettingsProvider = cmsSettingsProvider;
    }

    @Override
    public boolean shouldShow() {
        return cmsSettingsProvider.getServiceSettings().needToIncludeHomeGatewayWithManageService();
    }

    @Override
    public boolean canHGWBeViewed(String homeId) {
        List<CapabilityValue> capabilities = dataManager.getCapabilityMapping(homeId);
        return capabilities != null && !capabilities.isEmpty();
    }

    @Override
    public boolean canHGWBeViewedWithoutHomeId(String productId) {
        List<CapabilityValue> capabilities = dataManager.getProductCapabilityMapping(productId);
        return capabilities != null && !capabilities.isEmpty();
    }

    @Override
    public boolean canManageTimeRulesWithoutHomeId(String productId) {
        return has(productId, CapabilityValue.TIME_RULES);
    }

    @Override
    public boolean canSetUpMeshManualWithoutHomeId(String productId) {
        return has(productId, CapabilityValue.MESH);
    }

    /**
     * What the gateway of the product can do; a home's own id (the dashboard's tiles know their
     * home) names the same gateway.
     */
    private boolean has(String productId, CapabilityValue capability) {
        List<CapabilityValue> capabilities = dataManager.getProductCapabilityMapping(productId);
        if (capabilities == null) {
            capabilities = dataManager.getCapabilityMapping(productId);
        }
        return capabilities != null && capabilities.contains(capability);
    }
}
