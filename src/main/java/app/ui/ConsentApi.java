package app.ui;

import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The consents of the signed-in customer. The token is the session's access token.
 */
public interface ConsentApi {

    /**
     * All consent groups with the customer's answers; refresh skips the backend's cached copy.
     */
    @GET("consents")
    Single<List<ConsentGroup>> getConsents(@Header("Authorization") String token, @Query("refresh") boolean refresh);

    /**
     * Saves the answers of the given consents and gives back the consents as now saved.
     */
    @PUT("consents")
    Single<List<BaseConsent>> updateConsents(@Header("Authorization") String token, @Body List consents);
}
