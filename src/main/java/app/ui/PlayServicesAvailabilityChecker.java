/*
 * Caches Play services availability error codes by the minimum APK version a client needs. A
 * client that does not need Play services gets 0 without touching the cache. Otherwise a cached
 * code is reused, a cached 0 for any higher version is treated as covering this one, and only then
 * is the resolver asked.
 */
package app.ui;

import android.content.Context;
import android.util.SparseIntArray;

public final class PlayServicesAvailabilityChecker {
    public final SparseIntArray cache;
    private ErrorResolver apiAvailability;

    public PlayServicesAvailabilityChecker() {
        this(ErrorResolvers.DEFAULT);
    }

    public PlayServicesAvailabilityChecker(ErrorResolver apiAvailability) {
        this.cache = new SparseIntArray();
        if (apiAvailability == null) {
            throw new NullPointerException("null reference");
        }
        this.apiAvailability = apiAvailability;
    }

    /**
     * A null context is rejected before the client is checked; both throw NullPointerException.
     */
    public final int getApkErrorCode(Context context, Api.Client client) {
        if (context != null) {
            if (client == null) {
                throw new NullPointerException("null reference");
            } else if (!client.requiresGooglePlayServices()) {
                return 0;
            } else {
                int minApkVersion = client.getMinApkVersion();
                // The value -1 means absent, so an entry is only read back as cached once it has
                // been stored.
                int cached = this.cache.get(minApkVersion, -1);
                if (cached != -1) {
                    return cached;
                }
                int errorCode = -1;
                // A newer version already known to be available covers this one too.
                for (int index = 0; index < this.cache.size(); index++) {
                    int keyAt = this.cache.keyAt(index);
                    // For example, with {20: 0} cached, a request for 15 returns 0 without asking
                    // the resolver, while a request for 25 finds no higher key and asks it.
                    if (keyAt > minApkVersion && this.cache.get(keyAt) == 0) {
                        errorCode = 0;
                        break;
                    }
                }
                if (errorCode == -1) {
                    errorCode = this.apiAvailability.resolveErrorCode(context, minApkVersion);
                }
                // Every result is stored, including the inferred 0, so the next request for this
                // version is answered straight from the cache.
                this.cache.put(minApkVersion, errorCode);
                return errorCode;
            }
        } else {
            throw new NullPointerException("null reference");
        }
    }
}
