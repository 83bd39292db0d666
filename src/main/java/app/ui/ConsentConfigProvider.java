package app.ui;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import dagger.Lazy;
import okhttp3.CacheManager;
import okhttp3.OkHttpClient;

/**
 * Holds the options every API client of the app is built from.
 */
public final class ConsentConfigProvider {

    private ConsentConfigProvider() {
    }

    /**
     * One OkHttp client for all APIs (one connection pool, one response cache), the Gson that
     * reads and writes the bodies, and the session whose token signs the requests. Each
     * BaseApiService derives its own client from this one, adding its headers and auth.
     */
    public static final class ConsentConfig {

        private final OkHttpClient client;
        private final CacheManager cacheManager;
        private final Gson gson;
        private final Lazy<? extends TokenStore> tokenStore;

        /**
         * @param tokenStore lazy, because the session itself signs in through an API client.
         */
        public ConsentConfig(CacheManager cacheManager, Gson gson, Lazy<? extends TokenStore> tokenStore) {
            this.client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            this.cacheManager = cacheManager;
            this.gson = gson;
            this.tokenStore = tokenStore;
        }

        public OkHttpClient getClient() {
            return client;
        }

        public CacheManager getCacheManager() {
            return cacheManager;
        }

        public Gson getGson() {
            return gson;
        }

        public TokenStore getTokenStore() {
            return tokenStore.get();
        }
    }
}
