package app.ui

import com.meldalio.oneapp.cms.data.api.response.InFlightCredential
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

@ApiService
interface InFlightCredentialApi {
    /**
     * Combines form fields, a request body and a device id header.
     */
    @FormUrlEncoded
    @POST("openid/credential/inflight/generate")
    fun generateInFlightCredential(
        @Field("natco_code") natcoCode: String,
        @Field("natco_key") natcoKey: String,
        @Body inFlightRequest: InFlightRequest,
        @Header("x-device-id") deviceId: String
    ): Single<InFlightCredential>
}
