package com.meldalio.oneapp.homegatewayinterface;

import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.CapabilityValue;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HomeLockStatus;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * The home gateway data of the customer's products: which products are home gateways (their
 * mapping to a home and what its gateway can do), their consents, devices and time rules. Loads
 * go to the backend; changes that the gateway applies run as transactions whose states go out on
 * the home gateway streams.
 */
public interface IHgwDataManager {

    /**
     * The home gateway mapping of a product, once known; null for a product that is none (or not
     * loaded yet).
     */
    HgwProductMapping getHgwProductMapping(String productId);

    /**
     * The backend's mappings of the given products, remembered for the lookups here.
     */
    Observable<List<HgwProductMapping>> getCapabilities(List<HgwProductMapping> mappings);

    /**
     * The product id of a home, null when no mapping names it.
     */
    String getProdIdFromHomeId(String homeId);

    String getIconImageUrl(String homeId);

    String getProductIconImageUrl(String productId);

    List<CapabilityValue> getCapabilityMapping(String homeId);

    List<CapabilityValue> getProductCapabilityMapping(String productId);

    /**
     * Whether the product's activation consent is given, as last loaded; null before any load.
     */
    Boolean getHomeActivationConsent(String productId);

    /**
     * The consents of a product in the given groups (comma-separated), for the onboarding or for
     * the settings.
     */
    Observable<ConsentListResponse> getConsent(String productId, String groups, boolean onboarding);

    Observable<Response<String>> updateConsent(UpdateConsentRequest request);

    /**
     * The home's devices, fresh from the gateway (refreshTime makes the request a new one).
     */
    Observable<HgwHomeDeviceResponse> getHomeDevices(String homeId, int refreshTime);

    Observable<TimeRuleDetailResponse> getTimeRuleDetail(String homeId, String ruleId);

    void createTimeRule(TimeRuleDetailResponse rule, String homeId);

    void updateTimeRule(TimeRuleDetailResponse rule, String homeId, UpdateType updateType);

    void updatePassword(String homeId, String hostId, UpdatePasswordRequest request);

    /**
     * Ends the pause of a home's internet: deletes the pause rule.
     */
    void resumeInternet(String ruleId);

    /**
     * A change was refused because the home is locked: the changes still waiting for it are told.
     */
    void invokePendingTransactions(String homeId, HomeLockStatus homeLockStatus);
}
