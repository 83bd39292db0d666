/*
 * Runs real API clients under Robolectric against a local backend, whose address is written into
 * the default shared preferences before Environment reads it. Two client chains are built. In the
 * first, a bare StartApi takes its token from the accessToken field and uses a CacheManager the
 * test holds. In the second, the app's own chain, LoginService signs in and AuthSessionManagerImpl
 * keeps the tokens and signs ServiceApi calls. The tests cover sign-in, renewal of a refused
 * token, error mapping to RetrofitException, device number recognition, cache invalidation by
 * group, and reading the app configuration.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import java.util.List;

import app.stub.backend.BackendServer;
import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.CacheManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The app's API client against the stand-in backend, its address taken from the environment
 * setting. Sign-in goes through the app's LoginService, whose tokens the session manager keeps
 * and signs ServiceApi's profile read with, as the component joins them; the cache test declares
 * its calls here, to invalidate the group itself.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {

    /**
     * getProfiles reads from the profile group, while the PUT carries no invalidation annotation.
     * The cached read therefore survives a rename until the test invalidates the group itself.
     */
    interface StartApi {
        @POST("login/")
        Single<TokenResponse> login(@Body JsonObject loginRequest);

        @CacheKey("profile")
        @GET("profiles/")
        Single<List<JsonObject>> getProfiles();

        @PUT("profiles/{id}/manageableAssets/{serviceId}")
        Completable renameManageableAsset(@Path("id") String id, @Path("serviceId") String serviceId, @Body JsonObject label);
    }

    /**
     * The TokenStore below returns the current value of this field, so a token assigned after
     * setUp is what later StartApi calls get.
     */
    private String accessToken;
    private CacheManager cacheManager;
    private StartApi api;
    private Environment environment;
    private ConsentConfigProvider.ConsentConfig config;
    private LoginService loginService;
    private AuthSessionManagerImpl sessionManager;
    private ServiceApi serviceApi;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the base URL is stored before Environment is built on
        // the next line.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(Environment.PREF_API_BASE_URL, BackendServer.start()).commit();
        environment = new Environment(context);
        cacheManager = new CacheManager();
        TokenStore session = new TokenStore() {
            @Override
            public String getAccessToken() {
                return accessToken;
            }

            @Override
            public void refreshSession() {
            }
        };
        // This cache manager is the one the cache test invalidates directly.
        config = new ConsentConfigProvider.ConsentConfig(cacheManager, new Gson(), () -> session);
        api = new BaseApiService<StartApi>(environment, config, environment.getApiBaseUrl(), StartApi.class) { }.apiInterface;

        // the app's own chain: the session manager signs in through LoginService and signs ServiceApi's calls
        Preferences preferences = new Preferences(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
        // The app chain gets its own CacheManager, so its entries never mix with the StartApi
        // cache. The lambda reads sessionManager only when invoked, which matters because that
        // field is assigned two lines below.
        ConsentConfigProvider.ConsentConfig appConfig = new ConsentConfigProvider.ConsentConfig(new CacheManager(), new Gson(), () -> sessionManager);
        loginService = new LoginService(environment, appConfig, new SessionCookies(preferences));
        // loginService is likewise passed through a supplier.
        sessionManager = new AuthSessionManagerImpl(preferences, () -> loginService, () -> null, new InstallationUtil(context));
        serviceApi = new BaseApiService<ServiceApi>(environment, appConfig, environment.getApiBaseUrl(), ServiceApi.class) { }.apiInterface;
    }

    private Profile freshProfile() {
        // Blocks on the call, so a failed request surfaces as the exception the error-path tests
        // catch. Only the first profile is used.
        return serviceApi.getProfilesFresh(false, null, false, false, false, false, null, false).blockingGet().get(0);
    }

    /**
     * Builds the StartApi login body by hand: credentials and a device object nested in the
     * request, with rememberMe set to false.
     */
    private static JsonObject login(String username, String password) {
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", username);
        credentials.addProperty("password", password);
        JsonObject device = new JsonObject();
        device.addProperty("id", "device-1");
        JsonObject request = new JsonObject();
        request.addProperty("type", "TELEKOM");
        request.add("device", device);
        request.add("credentials", credentials);
        request.addProperty("rememberMe", false);
        return request;
    }

    @Test
    public void signsInThenReadsTheProfileWithTheSessionsToken() {
        // startSession stores the tokens from a real login, so the ServiceApi profile read is
        // signed with them.
        sessionManager.startSession("jan.kowalski",
                loginService.loginWithTelekom("device-1", "jan.kowalski", "Haslo123!", "Robolectric", false).blockingGet());

        Profile profile = freshProfile();

        assertEquals("Kowalski", profile.getLastName());
        assertEquals(4, profile.getManageableAssets().size());
    }

    @Test
    public void aTokenTheBackendNoLongerTakesIsRenewedOnceAndTheCallGoesAgain() throws Exception {
        TokenResponse tokens = loginService.loginWithTelekom("device-1", "jan.kowalski", "Haslo123!", "Robolectric", false).blockingGet();
        sessionManager.startSession("jan.kowalski", tokens);
        // the backend renews the session elsewhere: the access token the manager holds is refused from now on
        loginService.refreshAccessToken("device-1", tokens.getRefreshToken()).blockingGet();

        // The read succeeds only if the manager renewed its token and sent the call again. The
        // next line confirms the renewal by checking that the manager now holds a different token.
        assertEquals("Kowalski", freshProfile().getLastName());
        assertNotEquals(tokens.getAccessToken(), sessionManager.getAccessToken());
    }

    @Test
    public void wrongPasswordFailsWithTheBackendsStatusAndMessage() {
        try {
            loginService.loginWithTelekom("device-1", "jan.kowalski", "wrong", "Robolectric", false).blockingGet();
            fail("signed in with a wrong password");
        } catch (RetrofitException e) {
            // The exception keeps the HTTP status, and the backend's message becomes its cause's
            // message.
            assertEquals(401, e.response.code);
            assertEquals("Wrong username or password", e.cause.getMessage());
        }
    }

    @Test
    public void theNetworkRecognisesTheDevicesNumber() {
        assertEquals("48601000001", new MsisdnService(environment, config).fetchMsisdnRecognition("device-1").blockingGet().getMsisdn());
    }

    @Test
    public void withoutASessionTheProfileIsRefused() {
        try {
            // No startSession has run in this test, so the read has no session token and the
            // backend answers 401.
            freshProfile();
            fail("profile read without a session");
        } catch (RetrofitException e) {
            assertEquals(401, e.response.code);
        }
    }

    @Test
    public void aCachedReadStaysUntilItsGroupIsInvalidated() {
        // Signs only the StartApi chain, through the accessToken field.
        accessToken = api.login(login("jan.kowalski", "Haslo123!")).blockingGet().getAccessToken();
        String before = firstLabel();
        // nanoTime makes the new label differ from any earlier value on the backend, so the final
        // check cannot pass by chance.
        String renamed = "Work phone " + System.nanoTime();
        JsonObject label = new JsonObject();
        label.addProperty("label", renamed);
        // The rename succeeds on the backend but invalidates nothing in the cache.
        api.renameManageableAsset("prof-1", "svc-mobile", label).blockingAwait();

        // This read is served from the entry stored by the first read, which is still under five
        // minutes old, so the old label comes back.
        assertEquals(before, firstLabel());
        // Dropping the profile group sends the next read to the network, which returns the renamed
        // label.
        cacheManager.invalidateGroup("profile");
        assertEquals(renamed, firstLabel());
    }

    private String firstLabel() {
        return api.getProfiles().blockingGet().get(0).getAsJsonArray("manageableAssets").get(0).getAsJsonObject()
                .get("label").getAsString();
    }

    @Test
    public void theLauncherReadsTheAppConfiguration() {
        // Reads the configuration block named appConfig for this app's id through the bare chain.
        AppBlockConfig appConfig = new AppUpdateApi(environment, config)
                .getConfig("appConfig", environment.getAppId()).blockingGet();

        assertFalse(appConfig.getForceUpdate().isActive());
        assertFalse(appConfig.getMaintenanceMode().isActive());
    }
}
