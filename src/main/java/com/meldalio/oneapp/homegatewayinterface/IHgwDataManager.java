package com.meldalio.oneapp.homegatewayinterface;

import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.CapabilityValue;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HomeLockStatus;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse;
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

    /** The home of a product's gateway, created when it has none yet. */
    Observable<HgwHomeResponse> createHome(String name, String productId, String hgwProductId, boolean enableHgwConsent);

    Observable<HgwHomeDetailResponse> getHomeDetails(String homeId);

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

    /**
     * One device of the home, asked for afresh (refreshTime keeps the answer out of the cache).
     */
    Observable<Device> getHomeDeviceDetail(String homeId, String deviceId, int refreshTime);

    /*
     * The device actions below run in the background: the screens load the devices again to see
     * their outcome.
     */

    void pauseDeviceInternet(String homeId, String deviceId, String ruleId);

    /**
     * Ends the device's pause rule.
     */
    void resumeDeviceInternet(String homeId, String deviceId, String ruleId, String ruleName);

    void blockDevice(String homeId, String deviceId, String ruleId);

    /**
     * Ends the device's block rule.
     */
    void unBlockDevice(String homeId, String deviceId, String ruleId, String ruleName);

    /**
     * Removes the devices from the home; ruleIds are the rules that covered them.
     */
    void removeHomeDevices(String homeId, List<String> deviceIds, List<String> ruleIds);

    /**
     * The time rules of the home as the gateway has them now; the time stamp (milliseconds) makes
     * each request new.
     */
    Observable<TimeRuleListResponse> getAvailableTimeRules(String homeId, String timeStamp);

    /**
     * Renames a device of the home; the answer comes when the gateway has taken the new name.
     */
    Observable<String> editDevice(String homeId, String deviceId, String name);

    /**
     * Lets the device with this MAC address through the gateway's security.
     */
    void whitelistDevice(String homeId, String mac, String ruleId);

    /**
     * Ends the whitelist rule of the device with this MAC address.
     */
    void removeWhitelistDevice(String homeId, String mac, String ruleId, String securityToken);

    /**
     * Deletes the time rule; its outcome goes out on the home gateway stream's time rule deletion
     * status. triggers are the names of the rules it came from.
     */
    void deleteTimeRule(String ruleId, String homeId, List<String> triggers);
}
