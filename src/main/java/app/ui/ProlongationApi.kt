/*
 * Declares the prolongation backend calls for Retrofit. Each method maps to a relative GET or POST
 * path. @Body objects are serialized by the configured converter, @Query values are appended to
 * the URL and @Path values are placed into the path. Every call returns an RxJava Single, which
 * runs the request when subscribed and emits either the parsed response or an error. Every
 * productOfferings call and contacts/updateAddress carry @ServiceGroup(group = "cmd"); the
 * autocomplete call and the other contacts calls do not.
 */
package app.ui

import com.meldalio.oneapp.setting.api.model.Consent
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@TypeMarker
interface ProlongationApi {
    /**
     * productId goes in the query string and the options request in the body of the same POST.
     */
    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/options")
    fun getTariffOptions(
        @Query("productId") productId: String,
        @Body tariffRequest: OptionsRequest): Single<TariffOption>

    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/listing")
    fun getAmountListing(@Body serviceRequest: ListingRequest): Single<ProlongationListing?>

    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/tariffs")
    fun getTariffAmount(@Body request: TariffsRequest): Single<TariffOption?>

    @ServiceGroup(group = "cmd")
    @POST("contacts/updateAddress")
    fun updateContact(@Body updateRequest: UpdateAddressRequest): Single<Any>

    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/updateBundle")
    fun updateBundle(@Body updateRequest: UpdateBundleRequest): Single<TariffItem>

    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/submitOrder")
    fun submitOrder(@Body submitOrderRequest: OrderRequest): Single<StepModel>

    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/updateConsents")
    fun updateConsents(@Body request: UpdateConsentsRequest): Single<TariffItem>

    /**
     * Retrofit leaves a null placeId out of the query string, so a search can run with source and
     * searchTerm alone.
     */
    @GET("autocomplete/address")
    fun autoCompleteAddress(
        @Query("source") source: String,
        @Query("searchTerm") searchTerm: String,
        @Query("placeId") placeId: String?
    ): Single<AddressSuggestions>

    /**
     * relatedPartyId is URL-encoded into its path segment.
     */
    @POST("contacts/{relatedPartyId}/estimatedDeliveryDate")
    fun getEstimatedDeliveryDate(
        @Path("relatedPartyId") relatedPartyId: String,
        @Body estimateDeliveryRequest: DeliveryDateRequest
    ): Single<DeliveryDate>

    @POST("contacts/fetchAddresses")
    fun fetchAddresses(@Body fetchAddressesRequest: ContactAddressesRequest): Single<ContactAddresses>

    /**
     * hasMarketingDiscount is sent as the text true or false, next to the three string parameters.
     */
    @ServiceGroup(group = "cmd")
    @GET("productOfferings/prolongation/fetchConsents")
    fun fetchConsents(
        @Query("relatedPartyId") relatedPartyId: String,
        @Query("consentSource") consentSource: String,
        @Query("cartId") cartId: String,
        @Query("hasMarketingDiscount") hasMarketingDiscount: Boolean
    ): Single<List<Consent>>

    /**
     * When changes is null the query parameter is left out and only the body is sent.
     */
    @POST("contacts/updatePersonalInfo")
    fun updatePersonalInfo(
        @Query("changes") changes: String?,
        @Body personalInfoRequest: PersonalInfoUpdate
    ): Single<PersonalDetails>

    @POST("contacts/{relatedPartyId}/address")
    fun updateContactAddress(@Path("relatedPartyId") relatedPartyId: String, @Body addressRequest: AddressUpdate): Single<AddressUpdate>

    @POST("contacts/fetchPersonalDetails")
    fun fetchPersonalDetails(@Body request: PersonalDetailsRequest): Single<PersonalDetails>

    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/priceDetails")
    fun getBreakdown(@Body request: OptionsRequest): Single<PriceBreakdownContainer>

    /** The lead of an order paid upfront, which its payment carries (ProlongationService). */
    @ServiceGroup(group = "cmd")
    @POST("productOfferings/prolongation/lead")
    fun generateProlongationLead(@Body orderRequest: OrderRequest): Single<ProlongationLead>

}
