package app.ui;

import com.meldalio.oneapp.cmsinterface.ICmsDataManager;

/**
 * Gives the local settings store its own injectable type: the onboarding keeps there whether it
 * was completed once, the in-flight steering whether its last session failed (the connectivity
 * service writes that flag under {@link #KEY_SESSION_FAILED}). Whether in-flight is on, the user
 * eligible and landed with permission, it reads from the CMS data manager.
 */
public class PreferencesHolder implements SteeringSessionStore {

    static final String KEY_SESSION_FAILED = "Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED";

    public final PreferenceStore store;
    private final ICmsDataManager cmsDataManager;

    public PreferencesHolder(PreferenceStore store, ICmsDataManager cmsDataManager) {
        this.store = store;
        this.cmsDataManager = cmsDataManager;
    }

    @Override
    public boolean isInFlightEnabled() {
        return cmsDataManager.isInFlightEnabled();
    }

    @Override
    public boolean isEligible() {
        return cmsDataManager.isInFlightEligible();
    }

    @Override
    public boolean hasLandedWithPermission() {
        return cmsDataManager.hasLandedWithPermission();
    }

    @Override
    public void setFlag(boolean isUserFailed) {
        store.putBoolean(KEY_SESSION_FAILED, isUserFailed);
    }

    @Override
    public void resetSession() {
        store.putBoolean(KEY_SESSION_FAILED, false);
    }

    @Override
    public boolean hasFailedLastSession() {
        return store.getBoolean(KEY_SESSION_FAILED, false);
    }
}
