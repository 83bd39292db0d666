package app.ui;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import dagger.Lazy;
import okhttp3.CacheManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the options every API client of the app is built from. An instance is the web shop
 * library's client (ApiClient.getClientBild): a service interface is registered with it, then
 * ServiceInvocationHandler answers that interface's proxy with it.
 */
public final class ConsentConfigProvider {

    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public ConsentConfigProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Makes the implementation of the service interface whose calls go to the client's server. */
    public void register(Class<?> service) {
        services.put(service, retrofit.create(service));
    }

    /** The implementation register made for the service interface. */
    public Object getService(Class<?> service) {
        Object implementation = services.get(service);
        if (implementation == null) {
            throw new IllegalStateException(service.getName() + " is not registered with this client");
        }
        return implementation;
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
