/*
 * Starts a local backend, points the app's base-URL preference at it and builds the calls below
 * through the app's BaseApiService. setUp signs in once before each test and keeps the access
 * token, which the token store hands out from then on. Each test calls one endpoint, blocks on the
 * RxJava result and reads the JSON answer, mapping some parts onto enums or entity types with
 * Gson. The rename test writes through PUT and then reads the result back from the product list.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.meldalio.oneapp.service.data.entities.service.details.BalanceDetail;

import java.util.ArrayList;
import java.util.Arrays;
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
import retrofit2.http.Query;

/**
 * The services list's data from the stand-in backend, read the way the app's service entities
 * read it. ServiceApi and the entities built on the core's contact view (Profile, Product,
 * DetailedProduct) don't compile yet, so the calls are declared here the same way and the answers
 * are read as JSON, with the entity types that do compile for their parts.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceListClientTest {

    /**
     * Retrofit turns these annotated methods into calls relative to the base URL; Single gives one
     * parsed answer and Completable only success or failure.
     */
    interface ServicesApi {
        @POST("login/")
        Single<JsonObject> login(@Body JsonObject loginRequest);

        @GET("profiles/")
        Single<List<JsonObject>> getProfiles();

        @GET("manageServices/productList")
        Single<List<JsonObject>> getProductList(@Query("subscriptionServiceEnabled") Boolean subscriptionServiceEnabled);

        /**
         * The query string is fixed in the path, so every details call sends the same two flags
         * and only id varies.
         */
        @POST("manageServices/product/{id}/details/?enableFreeUnit=true&vasDelay=true")
        Single<JsonObject> getProductDetails(@Path("id") String id, @Body JsonObject request);

        @PUT("profiles/{id}/manageableAssets/{serviceId}")
        Completable renameManageableAsset(@Path("id") String id, @Path("serviceId") String serviceId, @Body JsonObject label);
    }

    /**
     * Default Gson maps an enum from its constant name (or its SerializedName), and an unknown
     * value becomes null.
     */
    private final Gson gson = new Gson();
    /**
     * Stays null until setUp's login answers; the token store reads it at each call, so only later
     * calls see the token.
     */
    private String accessToken;
    private ServicesApi api;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is the default preferences file of the package; commit writes it synchronously,
        // so the Environment built next sees the new base URL.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(Environment.PREF_API_BASE_URL, BackendServer.start()).commit();
        Environment environment = new Environment(context);
        TokenStore session = new TokenStore() {
            @Override
            public String getAccessToken() {
                return accessToken;
            }

            // Does nothing, so a refresh request leaves the token as it is.
            @Override
            public void refreshSession() {
            }
        };
        ConsentConfigProvider.ConsentConfig config = new ConsentConfigProvider.ConsentConfig(new CacheManager(), new Gson(), () -> session);
        // The empty anonymous subclass body is what creates the service; apiInterface is the
        // generated ServicesApi.
        api = new BaseApiService<ServicesApi>(environment, config, environment.getApiBaseUrl(), ServicesApi.class) { }.apiInterface;

        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", "jan.kowalski");
        credentials.addProperty("password", "Haslo123!");
        JsonObject request = new JsonObject();
        request.addProperty("type", "TELEKOM");
        request.add("credentials", credentials);
        // A missing access_token field makes get return null and getAsString throw, so setup fails
        // before any test runs.
        accessToken = api.login(request).blockingGet().get("access_token").getAsString();
    }

    @Test
    public void theProfilesServicesComeWithTheirKind() {
        List<AssetCategory> kinds = new ArrayList<>();
        // Only the first profile is read; the list keeps the assets' order, so the assertion
        // checks both kinds and order.
        for (JsonElement asset : api.getProfiles().blockingGet().get(0).getAsJsonArray("manageableAssets")) {
            kinds.add(gson.fromJson(asset.getAsJsonObject().get("category"), AssetCategory.class));
        }

        assertEquals(Arrays.asList(AssetCategory.MOBILE_POSTPAID, AssetCategory.MOBILE_PREPAID,
                AssetCategory.FIXED_INTERNET, AssetCategory.TV), kinds);
    }

    @Test
    public void aRenamedServiceShowsItsNewLabelInTheProductList() {
        JsonObject label = new JsonObject();
        label.addProperty("label", "Work phone");
        // blockingAwait waits for the PUT to finish, so the product list read next already has the
        // new label.
        api.renameManageableAsset("prof-1", "svc-prepaid", label).blockingAwait();

        // Stays null when no product has this id, which makes the assertion fail; with duplicate
        // ids the last match wins.
        String renamed = null;
        for (JsonObject product : api.getProductList(false).blockingGet()) {
            if (product.get("id").getAsString().equals("svc-prepaid")) {
                renamed = product.get("label").getAsString();
            }
        }
        assertEquals("Work phone", renamed);
    }

    @Test
    public void aPrepaidServicesDetailsCarryItsCredit() {
        JsonObject prepaid = api.getProductDetails("svc-prepaid", new JsonObject()).blockingGet();
        JsonObject postpaid = api.getProductDetails("svc-mobile", new JsonObject()).blockingGet();

        // Only the first entry of creditBalance.balanceDetails is mapped onto BalanceDetail.
        BalanceDetail credit = gson.fromJson(prepaid.getAsJsonObject("creditBalance").getAsJsonArray("balanceDetails").get(0), BalanceDetail.class);
        assertEquals(12.5, credit.getTotal().getAmount(), 0.001);
        assertEquals("PLN", credit.getTotal().getCurrencyCode());
        assertEquals(2027, credit.getValidUntil().getYear());
        // A postpaid answer has no creditBalance key at all, not an empty one.
        assertFalse(postpaid.has("creditBalance"));
    }
}
