/*
 * Keeps local lookups for the home gateway and sends its calls through the home gateway API
 * client. getCapabilities and getConsent fill in-memory maps as their answers pass, so the lookups
 * that return at once (mapping by product or home, capabilities, activation consent) give null
 * until those observables have been subscribed and have emitted. updateConsent keeps the consent
 * map in step after a successful change, but only for the consent code that getConsent recorded.
 * updateTimeRule, updatePassword and deleteTimeRule run on the io scheduler and report to
 * HomeGatewayV2Stream by home id, while the device rule calls only log their HTTP code.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.request.Action;
import com.meldalio.oneapp.homegatewayinterface.data.request.AdhocRuleRequest;
import com.meldalio.oneapp.homegatewayinterface.data.request.EditDeviceRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.request.Consent;
import com.meldalio.oneapp.homegatewayinterface.data.request.CreateRuleRequest;
import com.meldalio.oneapp.homegatewayinterface.data.request.HomeType;
import com.meldalio.oneapp.homegatewayinterface.data.request.Identifier;
import com.meldalio.oneapp.homegatewayinterface.data.request.RequestContext;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.CapabilityValue;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HomeLockStatus;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import retrofit2.Response;

/**
 * The home gateway data manager: loads through the home gateway API and remembers what later
 * lookups need (the products' home mappings, the activation consents). Time rule, password and
 * rule changes run in the background; their states (loading, then done or failed) go out on the
 * home gateway stream, keyed by the home.
 */
public final class HgwDataManager implements IHgwDataManager {
    /**
     * getConsent sends one of these two as the consent source, chosen by its onboarding flag.
     */
    private static final String SOURCE_ONBOARDING = "ONBOARDING";
    private static final String SOURCE_SETTINGS = "SETTINGS";
    /**
     * The priority of a time rule the app creates.
     */
    private static final int TIME_RULE_PRIORITY = 11;

    /** The actions of the rules the app makes for one device. */
    private static final String ACTION_PAUSE = "INTERNET_PAUSE";
    /**
     * Each action string goes into an AdhocRuleRequest; for whitelisting, createAdhocRule gets the
     * MAC address where it otherwise gets the device id.
     */
    private static final String ACTION_BLOCK = "INTERNET_BLOCK";
    private static final String ACTION_WHITELIST = "WHITELIST";

    /** The context of a device or rule deletion the user asked for. */
    private static final String CONTEXT_USER = "USER";

    /**
     * Lazy, so the API client and its Retrofit service are built only on the first call that
     * reaches api().
     */
    private final Lazy<HgwApiClient> apiClient;
    /**
     * Receives the loading, success and error states of the background changes, each keyed by the
     * home id.
     */
    private final HomeGatewayV2Stream stream;
    /** Product id to its mapping. */
    private final Map<String, HgwProductMapping> mappings = new ConcurrentHashMap<>();
    /** Product id to whether its activation consent is given. */
    private final Map<String, Boolean> activationConsents = new ConcurrentHashMap<>();
    /** Product id to the code of its activation consent. */
    private final Map<String, String> activationConsentCodes = new ConcurrentHashMap<>();

    public HgwDataManager(Lazy<HgwApiClient> apiClient, HomeGatewayV2Stream stream) {
        this.apiClient = apiClient;
        this.stream = stream;
    }

    /**
     * Calls apiClient.get() on every use; a Dagger Lazy returns the same instance after its first
     * get, so all calls share one client.
     */
    private HomeGatewayApi api() {
        return apiClient.get().apiInterface;
    }

    @Override
    public HgwProductMapping getHgwProductMapping(String productId) {
        // A null id returns null here rather than reaching ConcurrentHashMap.get, which throws on
        // a null key.
        return productId == null ? null : mappings.get(productId);
    }

    @Override
    public Observable<List<HgwProductMapping>> getCapabilities(List<HgwProductMapping> productMappings) {
        // Stores each checked mapping under its product id as the answer passes, replacing any
        // earlier entry for that product; mappings without a product id are skipped because
        // ConcurrentHashMap rejects null keys. Nothing is stored until the caller subscribes, and
        // entries for products missing from this answer stay in the cache.
        return api().checkProductCapabilities(productMappings).doOnNext(checked -> {
            for (HgwProductMapping mapping : checked) {
                if (mapping.getProductId() != null) {
                    mappings.put(mapping.getProductId(), mapping);
                }
            }
        });
    }

    /**
     * Linear search over the cached mappings, returning the first whose home id matches; if two
     * products share a home, which one is found depends on ConcurrentHashMap's iteration order,
     * which is not fixed.
     */
    private HgwProductMapping mappingOfHome(String homeId) {
        if (homeId == null) {
            return null;
        }
        for (HgwProductMapping mapping : mappings.values()) {
            if (homeId.equals(mapping.getHomeId())) {
                return mapping;
            }
        }
        return null;
    }

    @Override
    public String getProdIdFromHomeId(String homeId) {
        // Null when no cached mapping has this home id, including before getCapabilities has
        // emitted.
        HgwProductMapping mapping = mappingOfHome(homeId);
        return mapping == null ? null : mapping.getProductId();
    }

    @Override
    public String getIconImageUrl(String homeId) {
        HgwProductMapping mapping = mappingOfHome(homeId);
        return mapping == null ? null : mapping.getIconImageUrl();
    }

    @Override
    public String getProductIconImageUrl(String productId) {
        HgwProductMapping mapping = getHgwProductMapping(productId);
        return mapping == null ? null : mapping.getIconImageUrl();
    }

    /**
     * Home-based lookup; HgwDashboardDisplayManager treats both a null and an empty result as a
     * gateway that cannot be viewed.
     */
    @Override
    public List<CapabilityValue> getCapabilityMapping(String homeId) {
        return capabilities(mappingOfHome(homeId));
    }

    @Override
    public List<CapabilityValue> getProductCapabilityMapping(String productId) {
        return capabilities(getHgwProductMapping(productId));
    }

    /**
     * The features of a mapping that the app knows; null for no mapping.
     */
    private static List<CapabilityValue> capabilities(HgwProductMapping mapping) {
        // Null means no mapping is known, while an empty list means a known mapping with no
        // capability the app understands.
        if (mapping == null) {
            return null;
        }
        // A mapping without a capability list gives an empty list, not null, so it still counts as
        // known.
        if (mapping.getCapabilities() == null) {
            return Collections.emptyList();
        }
        List<CapabilityValue> values = new ArrayList<>();
        // Walks the enum rather than the mapping's strings, so strings the enum does not list are
        // dropped, repeated strings give one entry, and the result follows the enum's declaration
        // order.
        for (CapabilityValue value : CapabilityValue.values()) {
            if (mapping.getCapabilities().contains(value.getValue())) {
                values.add(value);
            }
        }
        return values;
    }

    @Override
    public Boolean getHomeActivationConsent(String productId) {
        // Null both for a null id and for a product whose consents getConsent has not yet loaded.
        return productId == null ? null : activationConsents.get(productId);
    }

    @Override
    public Observable<ConsentListResponse> getConsent(String productId, String groups, boolean onboarding) {
        return api().getConsents(productId, groups, onboarding ? SOURCE_ONBOARDING : SOURCE_SETTINGS)
                .doOnNext(response -> {
                    // An answer without a list leaves the caches as they were.
                    if (response.getConsentResponseList() == null) {
                        return;
                    }
                    for (ConsentResponse consent : response.getConsentResponseList()) {
                        // Stores the code and granted state of each activation consent in the
                        // answer; if the list holds several, the last one wins.
                        if (consent.isActivationConsent()) {
                            activationConsentCodes.put(productId, consent.getCode());
                            activationConsents.put(productId, consent.isGranted());
                        }
                    }
                });
    }

    @Override
    public Observable<Response<String>> updateConsent(UpdateConsentRequest request) {
        return api().updateConsent(request).doOnNext(response -> {
            // Only a successful answer changes the cache, and only for a product whose activation
            // consent code getConsent has already recorded.
            String code = activationConsentCodes.get(request.getProductId());
            if (!response.isSuccessful() || code == null || request.getConsents() == null) {
                return;
            }
            // The request's entry with the recorded code sets the cached granted state; other
            // consents and null entries are ignored.
            for (Consent consent : request.getConsents()) {
                if (consent != null && code.equals(consent.getCode())) {
                    activationConsents.put(request.getProductId(), consent.isGranted());
                }
            }
        });
    }

    @Override
    public Observable<HgwHomeResponse> createHome(String name, String productId, String hgwProductId, boolean enableHgwConsent) {
        return api().createHome(name, productId, hgwProductId, enableHgwConsent);
    }

    @Override
    public Observable<HgwHomeDetailResponse> getHomeDetails(String homeId) {
        return api().getHomeDetails(homeId);
    }

    @Override
    public Observable<HgwHomeDeviceResponse> getHomeDevices(String homeId, int refreshTime) {
        // Always goes to the no-cache device call, passing refreshTime through unchanged.
        return api().getDevicesNoCache(homeId, refreshTime);
    }

    @Override
    public Observable<TimeRuleDetailResponse> getTimeRuleDetail(String homeId, String ruleId) {
        return api().getTimeRule(homeId, ruleId);
    }

    @Override
    public void createTimeRule(TimeRuleDetailResponse rule, String homeId) {
        // Hands the work to CreateTimeRuleUseCase along with the name list from ruleNames, which
        // holds the rule's name or is empty.
        new CreateTimeRuleUseCase(homeId, rule, ruleNames(rule), null).execute();
    }

    @Override
    public void updateTimeRule(TimeRuleDetailResponse rule, String homeId, UpdateType updateType) {
        // Builds the request from the rule as given: its name, devices and days, the fixed
        // TIME_RULE_PRIORITY, and a context that names the home and UPDATE_TIME_RULE.
        CreateRuleRequest request = new CreateRuleRequest(HomeType.CONNECTED_HOME, rule.getName(), TIME_RULE_PRIORITY,
                Action.INTERNET_PAUSE, new RequestContext(homeId, ruleNames(rule), Identifier.UPDATE_TIME_RULE),
                rule.getDevices(), rule.getDays());
        // Loading is emitted at once, before the call is subscribed, so observers see it however
        // fast the answer comes; only this state carries the updateType.
        stream.emitUpdateTimeRuleChange(StreamDataWithMeta.loading(homeId, updateType));
        // The rule is replaced as a whole; the transaction is the rule's id.
        api().replaceTimeRule(homeId, rule.getId(), request)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // Success emits the rule object that was passed in, not a body from the
                    // server; a non-2xx answer becomes an IllegalStateException naming the HTTP
                    // code, and transport errors go out unchanged. No Disposable is kept, so the
                    // call runs to its end whatever happens to the screen.
                    if (response.isSuccessful()) {
                        stream.emitUpdateTimeRuleChange(StreamData.just(homeId, rule));
                    } else {
                        stream.emitUpdateTimeRuleChange(StreamData.error(homeId, new IllegalStateException(
                                "time rule update failed with HTTP " + response.code())));
                    }
                }, error -> stream.emitUpdateTimeRuleChange(StreamData.error(homeId, error)));
    }

    /**
     * Never returns null: a null rule or a rule without a name gives an empty list.
     */
    private static List<String> ruleNames(TimeRuleDetailResponse rule) {
        List<String> names = new ArrayList<>();
        if (rule != null && rule.getName() != null) {
            names.add(rule.getName());
        }
        return names;
    }

    @Override
    public void updatePassword(String homeId, String hostId, UpdatePasswordRequest request) {
        // The request rides along as meta in every state, so an observer can match each answer to
        // the password change it started.
        stream.emitPasswordChange(StreamDataWithMeta.loading(homeId, request));
        api().updateDevicePassword(homeId, hostId, request)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // The success state carries the response body together with the request.
                        stream.emitPasswordChange(StreamDataWithMeta.just(homeId, response.body(), request));
                    } else {
                        stream.emitPasswordChange(StreamDataWithMeta.error(homeId, new IllegalStateException(
                                "password change failed with HTTP " + response.code()), request));
                    }
                }, error -> stream.emitPasswordChange(StreamDataWithMeta.error(homeId, error, request)));
    }

    @Override
    public void resumeInternet(String ruleId) {
        // Deletes the rule with a null context, whereas the device calls below pass CONTEXT_USER;
        // the answer is only logged, so the stream gets nothing.
        api().deleteRule(ruleId, null)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> AppLog.log("#### resume internet rule " + ruleId + " answered " + response.code()),
                        AppLog::logError);
    }

    @Override
    public void invokePendingTransactions(String homeId, HomeLockStatus homeLockStatus) {
        // Sends no request: it only emits the home's lock state as a (homeId, lock) pair keyed by
        // the home.
        stream.emitHomeLockedChange(homeId, new Pair<>(homeId, homeLockStatus.getLock()));
    }

    @Override
    public Observable<Device> getHomeDeviceDetail(String homeId, String deviceId, int refreshTime) {
        // Like getHomeDevices, this always uses the no-cache call with the given refreshTime.
        return api().getDeviceNoCache(homeId, deviceId, refreshTime);
    }

    @Override
    public void pauseDeviceInternet(String homeId, String deviceId, String ruleId) {
        // Creates an ad hoc pause rule for the device id; the answer is only logged and the stream
        // gets nothing, so a screen learns the result only by loading the device again.
        runInBackground("pause device " + deviceId, api().createAdhocRule(homeId, deviceId, new AdhocRuleRequest(ACTION_PAUSE)));
    }

    @Override
    public void resumeDeviceInternet(String homeId, String deviceId, String ruleId, String ruleName) {
        // Resuming deletes the rule by its id in the user context instead of creating an opposite
        // rule.
        runInBackground("resume device " + deviceId, api().deleteRuleById(ruleId, CONTEXT_USER));
    }

    @Override
    public void blockDevice(String homeId, String deviceId, String ruleId) {
        runInBackground("block device " + deviceId, api().createAdhocRule(homeId, deviceId, new AdhocRuleRequest(ACTION_BLOCK)));
    }

    @Override
    public void unBlockDevice(String homeId, String deviceId, String ruleId, String ruleName) {
        // Unblocking works like resuming: the rule given by ruleId is deleted in the user context.
        runInBackground("unblock device " + deviceId, api().deleteRuleById(ruleId, CONTEXT_USER));
    }

    @Override
    public void removeHomeDevices(String homeId, List<String> deviceIds, List<String> ruleIds) {
        // Starts one delete call per device, all at once and in no set order; an empty list sends
        // nothing.
        for (String deviceId : deviceIds) {
            runInBackground("remove device " + deviceId, api().deleteDevice(homeId, deviceId, CONTEXT_USER));
        }
    }

    @Override
    public Observable<TimeRuleListResponse> getAvailableTimeRules(String homeId, String timeStamp) {
        // Sends the device's default time zone id (such as "UTC") alongside the timestamp.
        return api().getTimeRules(homeId, timeStamp, java.util.TimeZone.getDefault().getID());
    }

    @Override
    public Observable<String> editDevice(String homeId, String deviceId, String name) {
        // The new name goes in the request body, while the home and device ids address the call.
        return api().editDevice(new EditDeviceRequest(name), homeId, deviceId);
    }

    @Override
    public void whitelistDevice(String homeId, String mac, String ruleId) {
        runInBackground("whitelist device " + mac, api().createAdhocRule(homeId, mac, new AdhocRuleRequest(ACTION_WHITELIST)));
    }

    @Override
    public void removeWhitelistDevice(String homeId, String mac, String ruleId, String securityToken) {
        // Deletes the whitelist rule by its id in the user context; the MAC only labels the log
        // line.
        runInBackground("remove whitelisted device " + mac, api().deleteRuleById(ruleId, CONTEXT_USER));
    }

    @Override
    public void deleteTimeRule(String ruleId, String homeId, List<String> triggers) {
        // Success emits the deleted rule's id, cast to Object to match the stream's type; failures
        // are mapped as in updateTimeRule.
        api().deleteRuleInContext(ruleId, CONTEXT_USER)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        stream.emitDeleteTimeRuleChange(StreamData.just(homeId, (Object) ruleId));
                    } else {
                        stream.emitDeleteTimeRuleChange(StreamData.error(homeId, new IllegalStateException(
                                "time rule deletion failed with HTTP " + response.code())));
                    }
                }, error -> stream.emitDeleteTimeRuleChange(StreamData.error(homeId, error)));
    }

    /**
     * Sends a device change; its answer is only logged.
     */
    private static void runInBackground(String what, Observable<Response<String>> call) {
        // Subscribes on io and drops the Disposable, so the call cannot be cancelled and carries
        // on after its caller is gone; errors go to AppLog.logError.
        call.subscribeOn(Schedulers.io())
                .subscribe(response -> AppLog.log("#### " + what + " answered " + response.code()), AppLog::logError);
    }
}
