/*
 * Decides whether the rating prompt appears in the current session, using a start counter and
 * flags kept in the PreferenceStore behind AppRatingPreferences and the enabled switch from
 * IAppRatingSettings. Each handleAppStartEvent call counts one start and, once the count and the
 * three-month gap allow, marks the session for display. shouldShow only reads flags, so before
 * that call it reflects whatever earlier runs left in storage.
 */
package app.ui;

import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettings;
import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;

import org.joda.time.DateTime;

public final class AppRatingDisplayManagerImpl implements IAppRatingDisplayManager {
    public final AppRatingPreferences preferences;
    private final IAppRatingSettings settings;

    public AppRatingDisplayManagerImpl(AppRatingPreferences preferences, IAppRatingSettings settings) {
        this.preferences = preferences;
        this.settings = settings;
    }

    @Override
    public final void handleAppStartEvent() {
        boolean shouldDisplay = false;
        // When the rating was dismissed or the feature is off, the count is cleared so counting
        // restarts from zero. displayInCurrentSession is left untouched here, but shouldShow still
        // answers false because it tests the same two conditions.
        if (this.preferences.storage.getBoolean("ratingDismissed", false) || !this.settings.isEnabled()) {
            this.preferences.storage.remove("appStartCount");
        } else {
            PreferenceStore preferenceStore = this.preferences.storage;
            String key = "appStartCount";
            String count = this.preferences.storage.getString(key);
            int startCount = 0;
            if (count != null) {
                startCount = Integer.parseInt(count);
            }
            preferenceStore.putString(key, String.valueOf(startCount + 1));
            boolean countReached = false;
            if (!this.preferences.storage.getBoolean("ratingDismissed", false) && this.settings.isEnabled()) {
                String updatedCount = this.preferences.storage.getString(key);
                // The count is read back after the increment, so with no stored count the third
                // start (1, 2, 3) is the first to reach the threshold of 3.
                countReached = 3 <= (updatedCount == null ? 0 : Integer.parseInt(updatedCount));
            }
            if (countReached) {
                // Show again only if the rating was never shown or was shown more than three months ago
                DateTime lastShown;
                String lastShownValue = this.preferences.storage.getString("ratingLastShown");
                if (lastShownValue == null) {
                    lastShown = null;
                } else {
                    lastShown = DateTime.parse(lastShownValue);
                }
                // A prompt last shown more than three months ago passes, while one shown two
                // months ago does not. In that case the count is kept and keeps growing until a
                // later start clears the gap.
                if (lastShown == null ? true : lastShown.isBefore(DateTime.now().minusMonths(3))) {
                    shouldDisplay = true;
                }
            }
            // On display the timestamp is saved and the count removed, so the next prompt needs
            // three fresh starts as well as the gap.
            if (shouldDisplay) {
                this.preferences.storage.putString("ratingLastShown", DateTime.now().toString());
                this.preferences.storage.putBoolean("displayInCurrentSession", true);
                this.preferences.storage.remove(key);
                return;
            }
            this.preferences.storage.putBoolean("displayInCurrentSession", false);
        }
    }

    @Override
    public final boolean shouldShow() {
        return this.settings.isEnabled() && !this.preferences.storage.getBoolean("ratingDismissed", false) && this.preferences.storage.getBoolean("displayInCurrentSession", false);
    }
}
