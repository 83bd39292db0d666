/*
 * Retrofit interface with a single POST to header-enrichment/, sending a LoginRequest with an
 * Authorization header and parsing a MsisdnRecognitionResponse.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.response.MsisdnRecognitionResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MsisdnEndpoint {

    String LOGIN = "header-enrichment/";
    String BASIC_AUTH = "Authorization";

    @POST(LOGIN)
    Single<MsisdnRecognitionResponse> recognizeMsisdn(
            @Header(BASIC_AUTH) String basicAuth,
            @Body LoginRequest loginRequest
    );
}
