package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Where the app runs: the backend's addresses, the brand and market it serves, and who it is
 * (package, version). The backend address is a setting, "Preferences.API_BASE_URL" in the app's
 * default preferences (the URL switch writes it), else the system property "oneapp.api.baseUrl";
 * every API (auth, banners, campaigns, notifications...) hangs off that one address.
 */
public class Environment implements UrlResolver {

    public static final String PREF_API_BASE_URL = "Preferences.API_BASE_URL";
    public static final String PROPERTY_API_BASE_URL = "oneapp.api.baseUrl";
    /** The web shop's server (the shop library's REST API): the same kind of setting. */
    public static final String PREF_WEBSHOP_BASE_URL = "Preferences.WEBSHOP_BASE_URL";
    public static final String PROPERTY_WEBSHOP_BASE_URL = "oneapp.webshop.baseUrl";

    private static final String BRAND = "TELEKOM";
    private static final String COUNTRY_CODE = "PL";
    private static final String NATCO_CODE = "tmpl";
    private static final String NATCO_NAME = "Telekom";
    private static final String CMS_TENANT = "oneapp";
    private static final String MOENGAGE_APP_ID = "ONEAPP_PL";
    private static final String BUILD_TYPE = "release";
    /**
     * Comma separated language codes offered in the settings; empty offers every language.
     */
    private static final String LANGUAGE_FILTER = "pl,en";

    private final Context context;
    /**
     * One id per process, sent as x-request-session-id and used as the analytics session.
     */
    private final String requestSessionId = UUID.randomUUID().toString();

    public Environment(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The backend's base URL, always ending with "/". Read on every call, so a changed setting
     * reaches the API clients built after it.
     */
    public String getApiBaseUrl() {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String url = prefs.getString(PREF_API_BASE_URL, null);
        if (url == null || url.isEmpty()) {
            url = System.getProperty(PROPERTY_API_BASE_URL);
        }
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("No backend address: set " + PREF_API_BASE_URL + " or -D" + PROPERTY_API_BASE_URL);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** The web shop's server address, ending with "/", read like the backend's. */
    public String getWebShopUrl() {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String url = prefs.getString(PREF_WEBSHOP_BASE_URL, null);
        if (url == null || url.isEmpty()) {
            url = System.getProperty(PROPERTY_WEBSHOP_BASE_URL);
        }
        if (url == null || url.isEmpty()) {
            throw new IllegalStateException("No web shop address: set " + PREF_WEBSHOP_BASE_URL + " or -D" + PROPERTY_WEBSHOP_BASE_URL);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public String getBaseUrl() {
        return getApiBaseUrl();
    }

    public String getApiUrl() {
        return getApiBaseUrl();
    }

    /**
     * Base URL of the auth API (login, token, pin).
     */
    public String getConfig() {
        return getApiBaseUrl();
    }

    /**
     * Base URL of the header-enrichment (MSISDN recognition) API.
     */
    public String getMsisdnConfig() {
        return getApiBaseUrl();
    }

    /**
     * Base URL of the self-care API that most clients share.
     */
    public String getRetrofit() {
        return getApiBaseUrl();
    }

    public String getBannerUrl() {
        return getApiBaseUrl();
    }

    public String getCampaignUrl() {
        return getApiBaseUrl();
    }

    public String getInFlightWhiteListUrl() {
        return getApiBaseUrl() + "inflight/whitelist";
    }

    public String getInFlightBlackListUrl() {
        return getApiBaseUrl() + "inflight/blacklist";
    }

    public String getBrand() {
        return BRAND;
    }

    public String getFlavor() {
        return BRAND;
    }

    public String getThemeName() {
        return BRAND;
    }

    public String getCountryCode() {
        return COUNTRY_CODE;
    }

    public String getNatcoCountryCode() {
        return COUNTRY_CODE;
    }

    public String getNatcoCode() {
        return NATCO_CODE;
    }

    public String getNatCoKey() {
        return NATCO_CODE;
    }

    public String getNatcoName() {
        return NATCO_NAME;
    }

    public String getCmsTenant() {
        return CMS_TENANT;
    }

    public String getCmsEnvironment() {
        return BUILD_TYPE;
    }

    public String getAnalyticsEnvironment() {
        return BUILD_TYPE;
    }

    /**
     * Keys the CMS translation diffs: tenant and environment.
     */
    public String getEnvironmentKey() {
        return CMS_TENANT + "-" + BUILD_TYPE;
    }

    public String getBuildType() {
        return BUILD_TYPE;
    }

    public String getLanguageFilter() {
        return LANGUAGE_FILTER;
    }

    public boolean isAppLinkingEnabled() {
        return false;
    }

    public boolean isSmsListenerEnabled() {
        return true;
    }

    /**
     * The app id of the marketing SDK (a stand-in here) for this market.
     */
    public String getMoEngageAppId() {
        return MOENGAGE_APP_ID;
    }

    /**
     * Whether the marketing SDK keeps its data in its EU region (this market is in the EU).
     */
    public boolean isEuRegion() {
        return true;
    }

    public boolean isCrashReportingEnabled() {
        return false;
    }

    public String getRequestSessionId() {
        return requestSessionId;
    }

    public String getSessionId() {
        return requestSessionId;
    }

    public String getUserSession() {
        return requestSessionId;
    }

    public String getAppId() {
        return context.getPackageName();
    }

    public String getApplicationId() {
        return context.getPackageName();
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * Name and version, as log entries and diagnostics show the app.
     */
    public String getName() {
        return getAppName() + " " + getVersionName();
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    public String getAppVersion() {
        return getVersionName();
    }

    public String getVersion() {
        return getVersionName();
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
