/*
 * Static setters that assign dependencies straight onto TelekomApplication's fields, one setter
 * per field. Because the fields are written from another package, they must be public. Each setter
 * simply overwrites its field and stores null if given null. Until its setter runs, a field keeps
 * its default value, so these calls have to finish before any code reads that field. The setters
 * do not depend on one another and can run in any order. Fields typed as Dagger Lazy hold a
 * deferred provider rather than an instance. The wrapped object is created on the first get(), and
 * later get() calls on the same Lazy return that same instance.
 */
package app.ui;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;

import dagger.Lazy;
import dagger.MembersInjector;

public final class TelekomApplicationInjector
{
    public static void setLanguageService(final TelekomApplication telekomApplication, final Translator mLanguageService) {
        telekomApplication.mLanguageService = mLanguageService;
    }

    public static void setCmsDataManager(final TelekomApplication telekomApplication, final ICmsDataManager mCmsDataManager) {
        telekomApplication.mCmsDataManager = mCmsDataManager;
    }

    public static void setInstallationUtil(final TelekomApplication telekomApplication, final InstallationUtil mInstallationUtil) {
        telekomApplication.mInstallationUtil = mInstallationUtil;
    }

    public static void setPushTokenDataManager(final TelekomApplication telekomApplication, final PushTokenStore mPushTokenDataManager) {
        telekomApplication.mPushTokenDataManager = mPushTokenDataManager;
    }

    public static void setApiStream(final TelekomApplication telekomApplication, final RequestStreams mApiStream) {
        telekomApplication.mApiStream = mApiStream;
    }

    public static void setAppRatingDisplayManager(final TelekomApplication telekomApplication, final IAppRatingDisplayManager mAppRatingDisplayManager) {
        telekomApplication.mAppRatingDisplayManager = mAppRatingDisplayManager;
    }

    public static void setPhoneNumberTool(final TelekomApplication telekomApplication, final PhoneNumberHelper mPhoneNumberTool) {
        telekomApplication.mPhoneNumberTool = mPhoneNumberTool;
    }

    /**
     * Only the Lazy wrapper is stored here; the auth session manager is not built until
     * mAuthService.get() is first called.
     */
    public static void setAuthService(final TelekomApplication telekomApplication, final Lazy<AuthSessionManager> mAuthService) {
        telekomApplication.mAuthService = mAuthService;
    }

    public static void setInFlightSteering(final TelekomApplication telekomApplication, final InFlightController mInFlightSteering) {
        telekomApplication.mInFlightSteering = mInFlightSteering;
    }

    /**
     * Stored lazily like the auth service, so the event tracker is not created during injection.
     */
    public static void setAnalytics(final TelekomApplication telekomApplication, final Lazy<EventTracker> mAnalytics) {
        telekomApplication.mAnalytics = mAnalytics;
    }

    public static void setInFlightCmsSettingsProviderLazy(final TelekomApplication telekomApplication, final Lazy<InFlightConfig> mInFlightCmsSettingsProviderLazy) {
        telekomApplication.mInFlightCmsSettingsProviderLazy = mInFlightCmsSettingsProviderLazy;
    }

    public static void setAttributeTrackingPreferences(final TelekomApplication telekomApplication, final AttributeTrackingPreferences attributeTrackingPreferences) {
        telekomApplication.attributeTrackingPreferences = attributeTrackingPreferences;
    }

    public static void setHashProfileUtil(final TelekomApplication telekomApplication, final HashProfileUtil mHashProfileUtil) {
        telekomApplication.mHashProfileUtil = mHashProfileUtil;
    }

    public static void setCoreGlobalPrefs(final TelekomApplication telekomApplication, final Lazy<AppConfigProvider> mCoreGlobalPrefs) {
        telekomApplication.mCoreGlobalPrefs = mCoreGlobalPrefs;
    }

    /**
     * Unlike the Lazy-typed dependencies, the hasher arrives as an instance that already exists.
     */
    public static void setHashTool(final TelekomApplication telekomApplication, final Sha256Hasher hashTool) {
        telekomApplication.hashTool = hashTool;
    }

    public static void setThemeUtil(final TelekomApplication telekomApplication, final Lazy<ColorThemeProvider> mThemeUtil) {
        telekomApplication.mThemeUtil = mThemeUtil;
    }
}
