package app.ui

import com.meldalio.oneapp.cms.data.api.response.InFlightCredential
import io.reactivex.Single
import retrofit2.http.Header

@ApiService
interface InFlightCredentialApi {
    /**
     * Combines form fields, a request body and a device id header.
     */
    @Endpoint("openid/credential/inflight/generate")
    @Post
    fun generateInFlightCredential(
        @FormField("natco_code") natcoCode: String,
        @FormField("natco_key") natcoKey: String,
        @RequestBody inFlightRequest: InFlightRequest,
        @Header("x-device-id") deviceId: String
    ): Single<InFlightCredential>
}
