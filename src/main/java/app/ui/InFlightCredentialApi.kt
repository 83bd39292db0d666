package app.ui

import com.meldalio.oneapp.cms.data.api.response.InFlightCredential
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

@ApiService
interface InFlightCredentialApi {
    /**
     * Combines the natco's query fields, a request body and a device id header (a body can't go
     * with form fields).
     */
    @POST("openid/credential/inflight/generate")
    fun generateInFlightCredential(
        @Query("natco_code") natcoCode: String,
        @Query("natco_key") natcoKey: String,
        @Body inFlightRequest: InFlightRequest,
        @Header("x-device-id") deviceId: String
    ): Single<InFlightCredential>
}
