/*
 * Turns the configuration JSON into typed settings objects. load fetches it through the lazily
 * built CmsApi and hands it to keep, which stores the object, marks the process as loaded, empties
 * the section cache and writes the JSON text to the preferences. Readers go through cms(), which
 * parses that kept text on first use when no load has run, and section(), which reads one named
 * member into a nested class with Gson and caches it. The nested classes mirror the JSON by field
 * name, and some getters turn absent values into defaults. The in-flight flags live as plain
 * preference values beside the configuration.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettings;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettings;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.authinterface.cms.IAuthMethodsSettings;
import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.authinterface.cms.IConnectServiceMethods;
import com.meldalio.oneapp.authinterface.cms.IConnectServiceSettings;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;
import com.meldalio.oneapp.authinterface.cms.IGreenfieldSetting;
import com.meldalio.oneapp.authinterface.cms.IPatternValidator;
import com.meldalio.oneapp.cmsinterface.IAnalyticsSettings;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.cmsinterface.ICmsSettings;
import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.cmsinterface.cmsFormResponse.CmsFormResponse;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettings;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.ICampaignSettings;
import com.meldalio.oneapp.core.data.cms.ICampaignSettingsProvider;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettings;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider;
import com.meldalio.oneapp.cmsinterface.chat.ILiveChat;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettings;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IConsentSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IEventTrackingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IInternalToolSettings;
import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider;
import com.meldalio.oneapp.core.data.cms.LegacyAppMessage;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettings;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettings;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.launcherinterface.cms.ILauncherSettingsProvider;
import com.meldalio.oneapp.launcherinterface.cms.settings.ILauncherSettings;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettings;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenu;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import java.util.Map;
import java.util.NoSuchElementException;

import dagger.Lazy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * The app configuration (CMS) of the backend: loaded by {@link #load()} at each start, kept in
 * memory and in the preferences (so the next start has the last known settings before its own
 * load ends), and handed out section by section through the settings providers of the features.
 * A section the configuration lacks gives its defaults: everything off, nothing listed.
 */
public class CmsDataManagerImpl implements ICmsDataManager, IGlobalSettingsProvider, ICmsSettingsProvider,
        ISettingCmsSettingsProvider, IConsentSettingsProvider, ICentralLoggingSettingsProvider,
        IEventTrackingSettingsProvider, IMqttSettingsProvider, ILauncherSettingsProvider, IMenuSettingsProvider,
        IHelpAndSupportSettingsProvider, IAuthSettingsProvider, IHomeGatewayCmsSettingsProvider,
        IAppRatingSettingsProvider, IMarketingCmsSettingsProvider, IServiceCmsSettingsProvider, IInternalToolSettings,
        InFlightConfig, INotificationSettingsProvider, IBillingSettingsProvider, IPaymentSettingsProvider,
        ICampaignSettingsProvider, ILoyaltyCmsSettingsProvider {

    /**
     * KEY_CMS holds the whole configuration as JSON text. The other four keys hold values set at
     * run time, not parts of the configuration.
     */
    private static final String KEY_CMS = "CmsDataManager.CMS";
    private static final String KEY_CENTRAL_ACCESS_TOKEN = "CmsDataManager.CENTRAL_ACCESS_TOKEN";
    private static final String KEY_LANDED_WITH_PERMISSION = "CmsDataManager.IN_FLIGHT_LANDED_WITH_PERMISSION";
    private static final String KEY_IN_FLIGHT_ELIGIBLE = "CmsDataManager.IN_FLIGHT_ELIGIBLE";
    private static final String KEY_IN_FLIGHT_ENABLED = "CmsDataManager.IN_FLIGHT_ENABLED";

    /**
     * Lazy: the API client is built only on the first api.get(), which comes from load,
     * loadApiMonitorConfig or loadCmsForm. Reading the kept settings never needs it.
     */
    private final Lazy<CmsApi> api;
    private final Preferences preferences;
    private final Gson gson;

    /**
     * The configuration in use; null until keep runs or cms() parses the kept copy. It is guarded
     * by this object's lock, together with loaded and sections.
     */
    private JsonObject cms;
    /**
     * Only keep sets this, so it stays false in a process that has only read the kept copy;
     * loadCmsForm uses it to decide whether to fetch first.
     */
    private boolean loaded;
    /**
     * Parsed sections keyed by their JSON name. keep empties it, so no object parsed from an older
     * configuration outlives a load.
     */
    private final Map<String, Object> sections = new HashMap<>();

    public CmsDataManagerImpl(Lazy<CmsApi> api, Preferences preferences, Gson gson) {
        this.api = api;
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Fetches the configuration from the backend and keeps it; the settings read afterwards are
     * the new ones.
     */
    public Completable load() {
        // doOnSuccess keeps the object before the Completable completes, so anything chained after
        // load, as in loadCmsForm, reads the new configuration. A failed fetch passes its error on
        // and leaves both the current configuration and the kept copy as they were.
        return api.get().getCms().doOnSuccess(this::keep).ignoreElement();
    }

    /**
     * The API monitoring dictionary: the configuration's "apiMonitorConfig" section, fetched anew, as
     * JSON text ("{}" when the configuration has none).
     */
    @Override
    public Single<String> loadApiMonitorConfig() {
        // This fetch bypasses keep. The result is not stored, loaded is unchanged, and the cached
        // sections stay as they are.
        return api.get().getCms().map(loadedCms -> loadedCms.has("apiMonitorConfig")
                ? loadedCms.get("apiMonitorConfig").toString() : "{}");
    }

    /**
     * Whether this process has loaded the configuration (rather than reading the kept copy).
     */
    public synchronized boolean isLoaded() {
        return loaded;
    }

    @Override
    public synchronized boolean hasConfiguration() {
        // True once this process has loaded, or when the preferences still hold text from a keep
        // in an earlier run, even though cms() may not have parsed it yet.
        return loaded || preferences.getString(KEY_CMS) != null;
    }

    private synchronized void keep(JsonObject loadedCms) {
        // The object, the flag and the emptied cache change together under the lock. Since
        // section() and cms() take the same lock, another thread sees either the old configuration
        // with its sections or the new one with none cached.
        cms = loadedCms;
        loaded = true;
        sections.clear();
        // The text written here is what cms() parses on a later start, before that start's own
        // load ends.
        preferences.putString(KEY_CMS, loadedCms.toString());
    }

    private synchronized JsonObject cms() {
        // Lazy restore: in a process without a load, the first read parses the kept text once, and
        // later reads reuse that object.
        if (cms == null) {
            String kept = preferences.getString(KEY_CMS);
            // No kept text, or an empty string, gives an empty object, so every section falls back
            // to its defaults. Kept text that is not a JSON object makes getAsJsonObject throw.
            cms = kept == null || kept.isEmpty() ? new JsonObject() : JsonParser.parseString(kept).getAsJsonObject();
        }
        return cms;
    }

    /**
     * The section under name, read into type (cached until the next load); its defaults when the
     * configuration has no such section.
     */
    private synchronized <T> T section(String name, Class<T> type) {
        // A hit returns the same object on every call until keep clears the map, so all callers
        // share one instance per section.
        Object cached = sections.get(name);
        if (cached == null) {
            JsonElement json = cms().get(name);
            // A missing or JSON null member skips Gson. Otherwise Gson builds the class through
            // its no-argument constructor, so any key the member lacks keeps the field's declared
            // initial value.
            cached = json == null || json.isJsonNull() ? null : gson.fromJson(json, type);
            if (cached == null) {
                try {
                    // The default for a missing section is a fresh instance whose fields are
                    // false, 0, null, or the empty lists and objects set in their declarations. It
                    // is cached like a parsed section until the next load.
                    cached = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    // Every section class used below declares no constructor and so has the
                    // implicit no-argument one; this branch is reached only for a class without
                    // it.
                    throw new IllegalStateException(e);
                }
            }
            sections.put(name, cached);
        }
        // A checked cast: a name cached with a different class would throw ClassCastException
        // here. Each name below is used with exactly one class.
        return type.cast(cached);
    }

    // --- ICmsDataManager --------------------------------------------------------------------

    @Override
    public void removeCentralAccessToken() {
        preferences.putString(KEY_CENTRAL_ACCESS_TOKEN, null);
    }

    @Override
    public boolean hasLandedWithPermission() {
        return preferences.getBoolean(KEY_LANDED_WITH_PERMISSION, false);
    }

    @Override
    public boolean isInFlightEnabled() {
        // The in-flight flags live in the preferences, outside the configuration, so keep and a
        // new load leave them unchanged. Each reads false until it is set.
        return preferences.getBoolean(KEY_IN_FLIGHT_ENABLED, false);
    }

    @Override
    public void setInFlightEnabled(boolean enabled) {
        preferences.putBoolean(KEY_IN_FLIGHT_ENABLED, enabled);
    }

    @Override
    public boolean isInFlightEligible() {
        return preferences.getBoolean(KEY_IN_FLIGHT_ELIGIBLE, false);
    }

    @Override
    public boolean hasInFlightEligibility() {
        // contains tells "never set" apart from "set to false", which the false default of
        // isInFlightEligible cannot do.
        return preferences.contains(KEY_IN_FLIGHT_ELIGIBLE);
    }

    @Override
    public void setInFlightEligible(boolean eligible) {
        preferences.putBoolean(KEY_IN_FLIGHT_ELIGIBLE, eligible);
    }

    /**
     * The form of the configuration's "forms" section; loads the configuration first when this
     * process has not. Fails with NoSuchElementException for an unknown form.
     */
    @Override
    public Observable<CmsFormResponse> loadCmsForm(String formId) {
        // A process that has only read the kept copy fetches first, so forms changed on the server
        // since the last start are seen. After a load in this process, the form comes from memory.
        // A failed fetch ends the Observable with the load's error.
        Completable ready = isLoaded() ? Completable.complete() : load();
        // fromCallable defers the lookup until the Completable has completed, so it reads what
        // keep just stored. Forms are not cached in sections; each call parses the form again.
        return ready.andThen(Observable.fromCallable(() -> {
            JsonElement forms = cms().get("forms");
            // A forms member that is not a JSON object is treated as holding no forms.
            JsonElement form = forms != null && forms.isJsonObject() ? forms.getAsJsonObject().get(formId) : null;
            if (form == null || form.isJsonNull()) {
                // Thrown inside the callable, so it reaches the subscriber as onError, not the
                // caller of loadCmsForm.
                throw new NoSuchElementException("No CMS form " + formId);
            }
            return gson.fromJson(form, CmsFormResponse.class);
        }));
    }

    @Override
    public IAnalyticsSettings getAnalyticsSettings() {
        // Unlike the other getters, this returns null when the key is absent instead of an
        // all-false default. has is true for a JSON null value, and section then turns that into
        // the default object.
        return cms().has("analyticsSettings") ? section("analyticsSettings", AnalyticsSettings.class) : null;
    }

    // --- settings providers -----------------------------------------------------------------

    @Override
    public IGlobalSettings getGlobalSettings() {
        // Each getter here maps one fixed JSON name to one class through section, so the object is
        // cached and shared until the next load. The names must match the configuration's keys
        // exactly, or the getter gives only defaults.
        return section("globalSettings", GlobalSettings.class);
    }

    @Override
    public ICmsSettings getCmsSettings() {
        return section("cmsSettings", CmsSettings.class);
    }

    @Override
    public ISettingCmsSettings getSettingSettings() {
        return section("settingSettings", SettingSettings.class);
    }

    @Override
    public IConsentSettings getConsentSetting() {
        return section("consentSettings", ConsentSettings.class);
    }

    @Override
    public ICentralLoggingSettings getCentralLoggingSettings() {
        return section("centralLoggingSettings", CentralLoggingSettings.class);
    }

    @Override
    public IEventTrackingSettings getEventTrackingSettings() {
        return section("eventTrackingSettings", EventTrackingSettings.class);
    }

    @Override
    public IMqttSettings getMqttSettings() {
        return section("mqttSettings", MqttSettings.class);
    }

    @Override
    public ILauncherSettings getLauncherSettings() {
        return section("launcherSettings", LauncherSettings.class);
    }

    @Override
    public IMenuSettings getMenuSettings() {
        return section("menuSettings", MenuSettings.class);
    }

    @Override
    public IAppRatingSettings getAppRatingSettings() {
        return section("appRatingSettings", AppRatingSettings.class);
    }

    @Override
    public IMarketingCmsSettings provideMarketingCmsSettings() {
        return section("marketingSettings", MarketingSettings.class);
    }

    @Override
    public IHelpAndSupportSettings getHelpAndSupportSettings() {
        return section("helpAndSupportSettings", HelpAndSupportSettings.class);
    }

    @Override
    public IAuthSettings getAuthSettings() {
        return section("authSettings", AuthSettings.class);
    }

    @Override
    public IHomeGatewayCmsSettings getHomeGatewayCmsSettings() {
        return section("homeGatewaySettings", HomeGatewayCmsSettings.class);
    }

    @Override
    public InFlightCmsSettings getInFlightCmsSettings() {
        return section("inFlightSettings", InFlightSettings.class);
    }

    @Override
    public InFlightSessionTrackingSettings getInFlightSessionTrackingSettings() {
        return section("inFlightSessionTrackingSettings", InFlightSessionTracking.class);
    }

    @Override
    public IBillingSettings getBillingSettings() {
        return section("billingSettings", BillingCmsSettings.class);
    }

    @Override
    public IPaymentSettings getPaymentSettings() {
        return section("paymentSettings", PaymentCmsSettings.class);
    }

    @Override
    public ICampaignSettings getCampaignSettings() {
        return section("campaignSettings", CampaignSettings.class);
    }

    @Override
    public ILoyaltyCmsSettings getLoyaltyCmsSettings() {
        return section("loyaltySettings", LoyaltySettings.class);
    }

    @Override
    public IServiceCmsSettings getServiceSettings() {
        return section("serviceSettings", ServiceCmsSettings.class);
    }

    // --- the sections, as the configuration spells them ---------------------------------------

    static final class InFlightSettings implements InFlightCmsSettings {
        /**
         * In every section class below, Gson matches fields to JSON keys by their exact spelling,
         * flightssids included. A renamed field is no longer read and keeps its initial value.
         */
        boolean enabled;
        /**
         * Starts as an empty list, so a section without this key gives an empty list rather than
         * null.
         */
        List<String> flightssids = new ArrayList<>();
        /**
         * Both frequencies read 0 when the section lacks them.
         */
        int eligibleFrequency;
        int inEligibleFrequency;

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public List<String> getflightssids() {
            return flightssids;
        }

        @Override
        public int getEligibleFrequency() {
            return eligibleFrequency;
        }

        @Override
        public int getInEligibleFrequency() {
            return inEligibleFrequency;
        }
    }

    /**
     * Declares no fields, so Gson reads nothing from campaignSettings into it.
     */
    static final class CampaignSettings implements ICampaignSettings {
    }

    static final class LoyaltySettings implements ILoyaltyCmsSettings {
        boolean enabled;

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    static final class InFlightSessionTracking implements InFlightSessionTrackingSettings {
        /**
         * Both durations read 0 when the section lacks them.
         */
        int whiteListUrlDuration;
        int wifiScanDuration;

        @Override
        public int getWhiteListUrlDuration() {
            return whiteListUrlDuration;
        }

        @Override
        public int getWifiScanDuration() {
            return wifiScanDuration;
        }
    }

    /**
     * Reached only through getAnalyticsSettings, which returns null instead of this class when the
     * configuration has no analyticsSettings key.
     */
    static final class AnalyticsSettings implements IAnalyticsSettings {
        boolean enableMoengageLocationServices;
        boolean enableAdform;
        boolean pushMoEngageTokenEnabled;

        @Override
        public boolean isEnableMoengageLocationServices() {
            return enableMoengageLocationServices;
        }

        @Override
        public boolean isEnableAdform() {
            return enableAdform;
        }

        @Override
        public boolean isPushMoEngageTokenEnabled() {
            return pushMoEngageTokenEnabled;
        }
    }

    static final class GlobalSettings implements IGlobalSettings {
        /** The natco's language (Environment's country, PL) until the configuration names one. */
        String defaultLanguage = "pl";
        boolean enableChristmasTheme;
        boolean enableAdSense;
        /**
         * These nested objects start already built, so giftOptions() and getCentralDps() give
         * all-off settings when globalSettings leaves those keys out.
         */
        GiftOptionsSettings giftOptions = new GiftOptionsSettings();
        CentralDpsSettings centralDps = new CentralDpsSettings();
        boolean advanceCategoryEnabled;
        boolean pinProtectionEnabled;
        boolean enableProfilePin;
        boolean tvPinResetEnabled;
        boolean enablePSD2;
        boolean enableCardRestriction;
        boolean enableAppAcccesOnRootedDevice;
        boolean invalidateCacheOnStartup;
        /**
         * Kept as the raw strings Gson reads; each whitelist getter compiles them again on every
         * call.
         */
        List<String> whitelistedDomains = new ArrayList<>();
        List<String> ssoWhitelistedDomains = new ArrayList<>();
        List<LegacyMessage> legacyAppMessages = new ArrayList<>();

        @Override
        public String getDefaultLanguage() {
            return defaultLanguage;
        }

        @Override
        public boolean enableChristmasTheme() {
            return enableChristmasTheme;
        }

        @Override
        public boolean enableAdSense() {
            return enableAdSense;
        }

        @Override
        public GiftOptions giftOptions() {
            return giftOptions;
        }

        @Override
        public CentralDps getCentralDps() {
            return centralDps;
        }

        @Override
        public boolean isAdvanceCategoryEnabled() {
            return advanceCategoryEnabled;
        }

        @Override
        public boolean isPinProtectionEnabled() {
            return pinProtectionEnabled;
        }

        @Override
        public boolean isEnableProfilePin() {
            return enableProfilePin;
        }

        @Override
        public boolean isTvPinResetEnabled() {
            return tvPinResetEnabled;
        }

        @Override
        public boolean isEnablePSD2() {
            return enablePSD2;
        }

        @Override
        public boolean isEnableCardRestriction() {
            return enableCardRestriction;
        }

        @Override
        public boolean isEnableAppAcccesOnRootedDevice() {
            return enableAppAcccesOnRootedDevice;
        }

        @Override
        public boolean isInvalidateCacheOnStartup() {
            return invalidateCacheOnStartup;
        }

        @Override
        public List<Pattern> getWhitelistedDomains() {
            // Returns a new list of freshly compiled patterns on every call, so callers can keep
            // or change it without touching the cached section.
            return patterns(whitelistedDomains);
        }

        @Override
        public List<Pattern> getSSOWhitelistedDomains() {
            return patterns(ssoWhitelistedDomains);
        }

        /** The CMS sends the whitelists as regular expressions; a null list is an empty one. */
        private static List<Pattern> patterns(List<String> regexes) {
            List<Pattern> patterns = new ArrayList<>();
            if (regexes != null) {
                for (String regex : regexes) {
                    // Pattern.compile throws PatternSyntaxException for an expression that does
                    // not parse, and that exception leaves the getter.
                    patterns.add(Pattern.compile(regex));
                }
            }
            return patterns;
        }

        @Override
        public List<LegacyAppMessage> getLegacyAppMessages() {
            // A copy typed as the interface list; changes to it do not reach the cached section.
            return new ArrayList<>(legacyAppMessages);
        }
    }

    static final class GiftOptionsSettings implements IGlobalSettings.GiftOptions {
        boolean displayGiftIcon;
        String giftIconDeepLink;

        @Override
        public boolean displayGiftIcon() {
            return displayGiftIcon;
        }

        @Override
        public String giftIconDeepLink() {
            return giftIconDeepLink;
        }
    }

    static final class CentralDpsSettings implements IGlobalSettings.CentralDps {
        boolean enabled;

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    static final class LegacyMessage implements LegacyAppMessage {
        String id;

        @Override
        public String getId() {
            return id;
        }
    }

    static final class CmsSettings implements ICmsSettings {
        boolean enableChangeAppLanguage;
        boolean defaultNatcoLocalLanguage;
        /**
         * The languages in the order the configuration lists them; empty when the key is absent.
         */
        List<SupportedLanguage> supportedLanguages = new ArrayList<>();

        @Override
        public boolean isEnableChangeAppLanguage() {
            return enableChangeAppLanguage;
        }

        @Override
        public boolean isDefaultNatcoLocalLanguage() {
            return defaultNatcoLocalLanguage;
        }

        @Override
        public List<ISupportedLanguagesSettings> getSupportedLanguages() {
            // Copied into a list of the interface type, which also keeps callers from changing the
            // cached section.
            return new ArrayList<>(supportedLanguages);
        }
    }

    static final class SupportedLanguage implements ISupportedLanguagesSettings {
        String code;
        String isoCode;
        String countryCode;
        String name;

        /**
         * The CMS's code of the language; its ISO code when the CMS gives none of its own.
         */
        @Override
        public String getCode() {
            // For example, an entry with only isoCode "pl" gives "pl", an entry with both code "x"
            // and isoCode "pl" gives "x", and an entry with neither gives null.
            return code != null ? code : isoCode;
        }

        @Override
        public String getIsoCode() {
            return isoCode;
        }

        @Override
        public String getCountryCode() {
            return countryCode;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    static final class SettingSettings implements ISettingCmsSettings {
        boolean enableManageCardDetail;
        boolean consentThirdVersionEnabled;
        boolean simplifiedConsentEnabled;

        @Override
        public boolean isEnableManageCardDetail() {
            return enableManageCardDetail;
        }

        @Override
        public boolean isConsentThirdVersionEnabled() {
            return consentThirdVersionEnabled;
        }

        @Override
        public boolean isSimplifiedConsentEnabled() {
            return simplifiedConsentEnabled;
        }
    }

    static final class ConsentSettings implements IConsentSettingsProvider.IConsentSettings {
        /**
         * False when absent, so the summary screen is skipped only when the configuration says so.
         */
        boolean skipConsentSummaryScreen;

        @Override
        public boolean skipConsentSummaryScreen() {
            return skipConsentSummaryScreen;
        }
    }

    static final class CentralLoggingSettings implements ICentralLoggingSettingsProvider.ICentralLoggingSettings {
        boolean networkLogEnabled;

        @Override
        public boolean isNetworkLogEnabled() {
            return networkLogEnabled;
        }
    }

    static final class EventTrackingSettings implements IEventTrackingSettingsProvider.IEventTrackingSettings {
        boolean eventTrackingEnabled;
        String eventTrackingTopicName;
        /**
         * The QoS level is read as a plain int and is 0 when absent; it is not range-checked here.
         */
        int eventTrackingQos;

        @Override
        public boolean isEventTrackingEnabled() {
            return eventTrackingEnabled;
        }

        @Override
        public String eventTrackingTopicName() {
            return eventTrackingTopicName;
        }

        @Override
        public int eventTrackingQos() {
            return eventTrackingQos;
        }
    }

    static final class MqttSettings implements IMqttSettingsProvider.IMqttSettings {
        /**
         * Both are null when the section lacks them.
         */
        String userName;
        String password;

        @Override
        public String getUserName() {
            return userName;
        }

        @Override
        public String getPassword() {
            return password;
        }
    }

    static final class LauncherSettings implements ILauncherSettings {
        boolean enableOnboardingChangeLanguage;

        @Override
        public boolean isEnableOnboardingChangeLanguage() {
            return enableOnboardingChangeLanguage;
        }
    }

    static final class MenuSettings implements IMenuSettings {
        /**
         * Null when absent, unlike menuOptions, which starts empty.
         */
        ShortcutMenu shortcutMenu;
        /**
         * A LinkedHashMap keeps the options in the order Gson reads them from the JSON object,
         * with each key read as a MenuOption constant.
         */
        LinkedHashMap<MenuOption, Boolean> menuOptions = new LinkedHashMap<>();

        @Override
        public ShortcutMenu getShortcutMenu() {
            return shortcutMenu;
        }

        @Override
        public Map<MenuOption, Boolean> getMenuOptions() {
            // Returns the map itself, not a copy, so a change made by a caller alters the cached
            // section until the next load.
            return menuOptions;
        }
    }

    static final class MarketingSettings implements IMarketingCmsSettings {
        boolean enabled;

        @Override
        public boolean isEnabled() {
            return enabled;
        }
    }

    static final class AppRatingSettings implements IAppRatingSettings {
        boolean enabled;
        /**
         * Starts built, so a section without sendFeedbackSettings gives an all-off object rather
         * than null.
         */
        SendFeedbackSettings sendFeedbackSettings = new SendFeedbackSettings();

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public ISendFeedbackSettings getSendFeedbackSettings() {
            return sendFeedbackSettings;
        }

        static final class SendFeedbackSettings implements ISendFeedbackSettings {
            boolean enabled;

            @Override
            public boolean isEnabled() {
                return enabled;
            }
        }
    }

    static final class HelpAndSupportSettings implements IHelpAndSupportSettings {
        boolean enableContextualHelp;
        boolean enableFaultReportingSummary;
        boolean enableBillingComplaint;
        /**
         * Starts null, so getLiveChat returns null when the section has no liveChat key. A present
         * LiveChat builds its own details object at construction.
         */
        LiveChat liveChat;

        @Override
        public boolean isEnableContextualHelp() {
            return enableContextualHelp;
        }

        @Override
        public boolean isEnableFaultReportingSummary() {
            return enableFaultReportingSummary;
        }

        @Override
        public boolean isEnableBillingComplaint() {
            return enableBillingComplaint;
        }

        @Override
        public ILiveChat getLiveChat() {
            return liveChat;
        }
    }

    static final class LiveChat implements ILiveChat {
        LivePersonDetails livePersonDetails = new LivePersonDetails();

        @Override
        public ILivePersonDetails getLivePersonDetails() {
            return livePersonDetails;
        }
    }

    static final class LivePersonDetails implements ILiveChat.ILivePersonDetails {
        /**
         * Each string is null and authFlowEnabled is false when the details leave them out.
         */
        String livePersonAccountId;
        String livePersonAppInstallId;
        String livePersonAuthCode;
        String livePersonPublicKey;
        String livePersonEntryPoints;
        boolean authFlowEnabled;

        @Override
        public String getLivePersonAccountId() {
            return livePersonAccountId;
        }

        @Override
        public String getLivePersonAppInstallId() {
            return livePersonAppInstallId;
        }

        @Override
        public String getLivePersonAuthCode() {
            return livePersonAuthCode;
        }

        @Override
        public String getLivePersonPublicKey() {
            return livePersonPublicKey;
        }

        @Override
        public String getLivePersonEntryPoints() {
            return livePersonEntryPoints;
        }

        @Override
        public boolean isAuthFlowEnabled() {
            return authFlowEnabled;
        }
    }

    static final class AuthSettings implements IAuthSettings {
        boolean showConsentIntro;
        boolean showForgottenPassword;
        boolean registrationEnabled;
        boolean customerSupportButtonEnabled;
        String customerSupportNumber;
        String otpInputPattern;
        String otpSMSPattern;
        /**
         * These five objects start null. The last three getters return a fresh default when theirs
         * is null, while getPhoneNumberValidator and getGreenfieldSetting return null as it
         * stands.
         */
        PatternSetting phoneNumberValidator;
        GreenfieldSetting greenfieldSetting;
        AuthMethodsSettings methodsSettings;
        ConnectServiceSettings connectServiceSettings;
        ConnectServiceMethods connectServiceMethods;

        @Override
        public boolean isShowConsentIntro() {
            return showConsentIntro;
        }

        @Override
        public boolean isShowForgottenPassword() {
            return showForgottenPassword;
        }

        @Override
        public boolean isRegistrationEnabled() {
            return registrationEnabled;
        }

        @Override
        public boolean isCustomerSupportButtonEnabled() {
            return customerSupportButtonEnabled;
        }

        @Override
        public String getCustomerSupportNumber() {
            return customerSupportNumber;
        }

        @Override
        public String getOtpInputPattern() {
            return otpInputPattern;
        }

        @Override
        public Pattern getOtpSMSPattern() {
            // An absent or empty pattern gives null rather than a pattern; a present one is
            // compiled again on each call.
            return otpSMSPattern == null || otpSMSPattern.isEmpty() ? null : Pattern.compile(otpSMSPattern);
        }

        @Override
        public IPatternValidator getPhoneNumberValidator() {
            return phoneNumberValidator;
        }

        @Override
        public IGreenfieldSetting getGreenfieldSetting() {
            return greenfieldSetting;
        }

        @Override
        public IAuthMethodsSettings getMethodsSettings() {
            // When absent, each call builds a new default, with every login and registration
            // method off and no help link.
            return methodsSettings != null ? methodsSettings : new AuthMethodsSettings();
        }

        @Override
        public IConnectServiceSettings getConnectServiceSettings() {
            return connectServiceSettings != null ? connectServiceSettings : new ConnectServiceSettings();
        }

        @Override
        public IConnectServiceMethods getConnectServiceMethods() {
            return connectServiceMethods != null ? connectServiceMethods : new ConnectServiceMethods();
        }
    }

    static final class ConnectServiceSettings implements IConnectServiceSettings {
        boolean invalidateTokenAfterConnectService;
        CompanyMethod companyMethod;

        @Override
        public boolean isInvalidateTokenAfterConnectService() {
            return invalidateTokenAfterConnectService;
        }

        @Override
        public CompanyMethod getCompanyMethod() {
            // USER_PASS when the configuration names no company method.
            return companyMethod != null ? companyMethod : CompanyMethod.USER_PASS;
        }
    }

    /** How each kind of service is connected; a kind the configuration leaves out takes any text. */
    static final class ConnectServiceMethods implements IConnectServiceMethods {
        /**
         * Each service kind starts null; orDefault hands out a fresh ServiceSettings on every call
         * for a missing one.
         */
        ServiceSettings mobile;
        ServiceSettings fixedVoice;
        ServiceSettings fixedInternet;
        ServiceSettings television;
        ServiceSettings mobileInternet;
        ServiceSettings identifier;

        private static ServiceSettings orDefault(ServiceSettings settings) {
            return settings != null ? settings : new ServiceSettings();
        }

        @Override
        public IConnectServiceMethods.ServiceSettings getMobileSettings() {
            return orDefault(mobile);
        }

        @Override
        public IConnectServiceMethods.ServiceSettings getFixedVoiceSettings() {
            return orDefault(fixedVoice);
        }

        @Override
        public IConnectServiceMethods.ServiceSettings getFixedInternetSettings() {
            return orDefault(fixedInternet);
        }

        @Override
        public IConnectServiceMethods.ServiceSettings getTelevisionSettings() {
            return orDefault(television);
        }

        @Override
        public IConnectServiceMethods.ServiceSettings getMobileInternetSettings() {
            return orDefault(mobileInternet);
        }

        @Override
        public IConnectServiceMethods.ServiceSettings getIdentifierSettings() {
            return orDefault(identifier);
        }

        static final class ServiceSettings implements IConnectServiceMethods.ServiceSettings {
            KeyboardType serviceIdKeyboardType;
            KeyboardType pinKeyboardType;
            String identifierInputPattern;

            @Override
            public KeyboardType getServiceIdKeyboardType() {
                // ALPHANUMERIC when absent, and the same for the PIN keyboard below.
                return serviceIdKeyboardType != null ? serviceIdKeyboardType : KeyboardType.ALPHANUMERIC;
            }

            @Override
            public KeyboardType getPinKeyboardType() {
                return pinKeyboardType != null ? pinKeyboardType : KeyboardType.ALPHANUMERIC;
            }

            @Override
            public Pattern getIdentifierInputPattern() {
                // Null when absent or empty; otherwise compiled again on each call.
                return identifierInputPattern == null || identifierInputPattern.isEmpty() ? null : Pattern.compile(identifierInputPattern);
            }
        }
    }

    static final class GreenfieldSetting implements IGreenfieldSetting {
        boolean enableGreenfield;

        @Override
        public boolean getEnableGreenfield() {
            return enableGreenfield;
        }
    }

    /** The login methods and registration channels; a configuration without them offers none. */
    static final class AuthMethodsSettings implements IAuthMethodsSettings {
        /**
         * Both are built at construction, so a methodsSettings object without these keys still
         * holds both, all off. helpLink stays null when absent.
         */
        LoginMethods loginMethods = new LoginMethods();
        RegistrationMethods registrationMethods = new RegistrationMethods();
        String helpLink;

        @Override
        public IAuthMethodsSettings.LoginMethods getLoginMethods() {
            return loginMethods;
        }

        @Override
        public IAuthMethodsSettings.RegistrationMethods getRegistrationMethods() {
            return registrationMethods;
        }

        @Override
        public String getHelpLink() {
            return helpLink;
        }

        static final class LoginMethods implements IAuthMethodsSettings.LoginMethods {
            boolean msisdnEnabled;
            boolean emailEnabled;
            boolean usernameEnabled;
            boolean socialEnabled;
            boolean autoLoginEmailEnabled;
            boolean autoLoginSmsEnabled;

            @Override
            public boolean isMsisdnEnabled() {
                return msisdnEnabled;
            }

            @Override
            public boolean isEmailEnabled() {
                return emailEnabled;
            }

            @Override
            public boolean isUsernameEnabled() {
                return usernameEnabled;
            }

            @Override
            public boolean isSocialEnabled() {
                return socialEnabled;
            }

            @Override
            public boolean isAutoLoginEmailEnabled() {
                return autoLoginEmailEnabled;
            }

            @Override
            public boolean isAutoLoginSmsEnabled() {
                return autoLoginSmsEnabled;
            }
        }

        static final class RegistrationMethods implements IAuthMethodsSettings.RegistrationMethods {
            boolean emailOtpEnabled;
            boolean smsOtpEnabled;

            @Override
            public boolean isEmailOtpEnabled() {
                return emailOtpEnabled;
            }

            @Override
            public boolean isSmsOtpEnabled() {
                return smsOtpEnabled;
            }
        }
    }

    static final class PatternSetting implements IPatternValidator {
        /**
         * enable is false and validationPattern is null when absent; the pattern stays a string
         * and is not compiled here.
         */
        boolean enable;
        String validationPattern;

        @Override
        public boolean isEnable() {
            return enable;
        }

        @Override
        public String getValidationPattern() {
            return validationPattern;
        }
    }

    /**
     * Declares no fields, so Gson reads nothing from homeGatewaySettings into it.
     */
    static final class HomeGatewayCmsSettings implements IHomeGatewayCmsSettings {
    }
}
