package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import io.reactivex.Single;

/**
 * The id of this installation of the app: a random id made on the first start and kept in the
 * app's private preferences, so it stays the same until the app is reinstalled or its data is
 * cleared. It identifies the device towards the back end (push registration, analytics, logs).
 */
public class InstallationUtil {

    private static final String PREFERENCES = "InstallationUtil";
    private static final String KEY_INSTALLATION_ID = "InstallationUtil.INSTALLATION_ID";

    private final SharedPreferences preferences;
    private final boolean freshInstall;

    public InstallationUtil(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // Fresh when no id was kept by an earlier start of this installation.
        this.freshInstall = !preferences.contains(KEY_INSTALLATION_ID);
    }

    /**
     * Whether this start is the first of the installation.
     */
    public boolean isFreshInstall() {
        return freshInstall;
    }

    /**
     * The installation id; made and kept on the first call.
     */
    public synchronized String getInstallationId() {
        String id = preferences.getString(KEY_INSTALLATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALLATION_ID, id).apply();
        }
        return id;
    }

    /**
     * The installation id, read when subscribed.
     */
    public Single<String> id() {
        return Single.fromCallable(this::getInstallationId);
    }

    public Single<String> getId() {
        return id();
    }

    public Single<String> installationIdSingle() {
        return id();
    }

    public Single<String> getInstallIdSingle() {
        return id();
    }
}
