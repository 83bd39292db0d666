/*
 * Builds the app's JSON config once, at construction. It returns the cached RAMP_CONFIG_DATA file
 * when present, or a built-in default otherwise. When the cache is missing or older than its
 * refresh interval, it queues a ConfigFetchTask on the shared ConfigExecutor pool. That task
 * rewrites the data and time files, but this class only assigns config in its constructor, so a
 * fetched config is used by the next loader built.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ramp config loader class
 */
public final class RampConfigLoader extends BaseConfigLoader {

    private Config2 params;

    private Context context;

    private Handler handler;

    public JSONObject config;

    public RampConfigLoader(Config2 params, Handler handler) {
        this.context = params.context;
        this.params = params;
        this.handler = handler;
        // loadConfig returns either the cached or the default object on every path, so config is
        // never null here.
        this.config = this.loadConfig();
        
            try {
				Logger.log(this.getClass(), 0, this.config.toString(2));
			} catch (JSONException e) {
			}

    }

    /**
     * Load the config synchronously, using the default storage.
     */
    @Override
    protected final JSONObject loadConfig() {
        final String storageKey = "RAMP_CONFIG";
        try {
            JSONObject cachedConfig = getCachedConfig(storageKey);
            // Null covers an empty data file as well as a file that cannot be read or parsed.
            if (cachedConfig == null) {
                Runnable task = new ConfigFetchTask(this, this.params, this.handler);
                // The default is returned at once and is not replaced when the fetch finishes. The
                // pool discards tasks once its 256-slot queue is full.
                ConfigExecutor.getInstance().executor.execute(task);
                return getDefaultConfig();
            } else {
                Context ctx = this.context;
                Logger.log(this.getClass(), 0, "Loading loadCachedConfigTime");

                File timeFile = new File(ctx.getFilesDir(), storageKey + "_TIME");
                String timeStr = FileUtils.readFile(timeFile);
                // The time file holds a millisecond timestamp. If it is missing or not numeric,
                // the exception falls to the catch below and the default config is used even
                // though a cache exists.
                long timeSec = Long.parseLong(timeStr);

                // For example, an interval of 7200 s gives a ttl of 7,200,000 ms, so the cache is
                // stale two hours after the stored time. A missing key gives 0, which makes the
                // cache stale almost at once.
                long ttl = cachedConfig.optLong("conf_refresh_time_interval", 0) * 1000L;
                boolean dirty = (System.currentTimeMillis() > (ttl + timeSec));
                if (dirty) {
                    Logger.log(this.getClass(), 0, "Cached config used while fetching.");
                    Runnable task = new ConfigFetchTask(this, this.params, this.handler);
                    ConfigExecutor.getInstance().executor.execute(task);
                    // A stale cache is still served while the refresh runs in the background.
                    return cachedConfig;
                }
            }
            return cachedConfig;
        } catch (Exception e) {
            Logger.logException(getClass(), e);
        }
        return getDefaultConfig();
    }

    /**
     * Gets a config with a given key from storage.
     */
    @Override
    protected final JSONObject getCachedConfig(String s) {
        Logger.log(this.getClass(), 0, "entering getCachedConfig");
        try {
            Context ctx = this.context;
            Logger.log(this.getClass(), 0, "Loading loadCachedConfigData");

            File dataFile = new File(ctx.getFilesDir(), s + "_DATA");
            String dataStr = FileUtils.readFile(dataFile);
            JSONObject val = null;
            // An empty file yields null, so loadConfig treats it like a missing cache. Malformed
            // JSON throws and also ends in null.
            if (!dataStr.isEmpty()) {
                Logger.log(this.getClass(), 0, "leaving getCachedConfig,cached config loadsuccessfully");
                val = new JSONObject(dataStr);

                return val;
            } else {
                Logger.log(this.getClass(), 0, "leaving getCachedConfig,cached config loaded empty");
                return null;
            }

        } catch (Exception e) {
            Logger.logException(this.getClass(), e);
        }

        return null;
    }

    /**
     * Gets default config.
     */
    @Override
    protected final JSONObject getDefaultConfig() {
        Logger.log(this.getClass(), 0, "entering getDefaultConfig");
        JSONObject defaultConfig = new JSONObject();
        try {
            // These keys match the ones loadConfig reads: the interval of 7200 seconds makes a
            // default-based refresh window of two hours.
            defaultConfig.put("hw", 0);
            defaultConfig.put("conf_refresh_time_interval", 7200);
        } catch (JSONException e) {
            Logger.logException(this.getClass(), e);
        }
        return defaultConfig;
    }

}
