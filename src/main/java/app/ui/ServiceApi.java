package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.hgwcore.data.WifiConfigAPI;
import com.meldalio.oneapp.hgwcore.data.WifiServiceStateRequest;
import com.meldalio.oneapp.service.api.request.BillSeparatorIdsRequest;
import com.meldalio.oneapp.service.api.request.CompanyPinServiceRequest;
import com.meldalio.oneapp.service.api.request.DetailedProductRequest;
import com.meldalio.oneapp.service.api.request.RenameServiceRequest;
import com.meldalio.oneapp.service.api.request.TariffConfirmRequest;
import com.meldalio.oneapp.service.api.request.TransferDataReq;
import com.meldalio.oneapp.service.api.request.TvChangePinRequest;
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceRequest;
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceResponse;
import com.meldalio.oneapp.service.api.request.UpgradeTariffRequest;
import com.meldalio.oneapp.service.api.request.ValidateProfileRequest;
import com.meldalio.oneapp.service.api.request.ValueAddedServiceStateRequest;
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest;
import com.meldalio.oneapp.service.api.response.AddonServicesResponse;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.api.response.BillSeparatorIdResponse;
import com.meldalio.oneapp.service.api.response.CategoryAddonsResponse;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;
import com.meldalio.oneapp.service.api.response.CompanyServicesSearchResponse;
import com.meldalio.oneapp.service.api.response.ConnectedServices;
import com.meldalio.oneapp.service.api.response.DisconnectBundleResponse;
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse;
import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.api.response.PukCodeResponse;
import com.meldalio.oneapp.service.api.response.TariffConfirmResponse;
import com.meldalio.oneapp.service.api.response.UpgradeTariffResponse;
import com.meldalio.oneapp.service.api.response.ValidateProfileResponse;
import com.meldalio.oneapp.service.data.entities.Coupon;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCyclesResponse;
import com.meldalio.oneapp.service.data.entities.calllist.CallList;
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequence;
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequenceDetail;
import com.meldalio.oneapp.service.data.entities.callsequence.State;
import com.meldalio.oneapp.service.data.entities.companyoverview.CallMeBackRequest;
import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;
import com.meldalio.oneapp.service.data.entities.downloadattachments.Documents;
import com.meldalio.oneapp.service.data.entities.juvohistory.JuvoHistory;
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedDataDetail;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption;
import com.meldalio.oneapp.service.data.entities.service.ESimCancelRequest;
import com.meldalio.oneapp.service.data.entities.service.ESimRequest;
import com.meldalio.oneapp.service.data.entities.service.InstanceService;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import com.meldalio.oneapp.service.data.entities.service.ReconnectServiceRequest;
import com.meldalio.oneapp.service.data.entities.service.ReconnectServiceResponse;
import com.meldalio.oneapp.service.data.entities.service.ServiceOutageDetail;
import com.meldalio.oneapp.service.data.entities.service.SimInfo;
import com.meldalio.oneapp.service.data.entities.service.SimInfoRequest;
import com.meldalio.oneapp.service.data.entities.service.SlaveSimInfo;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;
import com.meldalio.oneapp.service.data.entities.service.UpdateSlaveSimRequestBody;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;
import com.meldalio.oneapp.service.data.entities.service.details.MnpPin;
import com.meldalio.oneapp.service.data.entities.service.details.TariffCancelRequest;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.service.data.entities.service.details.VasStateChangeResponse;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.CustomizeTariffDetail;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.PlanChangeDetail;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffPendingDetail;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffUpgradeDetail;
import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlertsResponse;
import com.meldalio.oneapp.serviceinterface.data.AvailableRecipients;
import com.meldalio.oneapp.serviceinterface.data.ExistingBuckets;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.TvPinReset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.TvPinStatus;
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest;
import com.meldalio.oneapp.serviceinterface.data.entities.service.TariffEligibilityResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface defining all required REST services.
 */
@Api
public interface ServiceApi {

    /**
     * Updates the state of a value added service.
     *
     * @param id                   VAS id.
     * @param valueAddedServiceReq Representation of value added service state request
     *                             {@link ValueAddedServiceStateRequest}.
     * @return A {@link Single} which emits a {@link ValueAddedService}.
     */
    @PUT("valueAddedServices/{vasId}/state/?vasDelay=true")
    @CacheKeys({"profile", "service_details", "service_consumption"})
    Single<ValueAddedService> updateValueAddedServiceState(
        @Path("vasId") String id,
        @Body ValueAddedServiceStateRequest valueAddedServiceReq);

    /**
     * Updates the state of a value added service of a product.
     *
     * @param serviceId           Product id.
     * @param vasId               VAS id.
     * @param request             The new state of the value added service.
     * @param enableVasCategories Whether VAS categories are enabled.
     * @return A {@link Single} which emits a {@link VasStateChangeResponse}.
     */
    @PUT("v2/manageServices/product/{serviceId}/valueAddedServices/{vasId}/state/?vasDelay=true")
    @CacheKeys({"profile", "service_details", "service_consumption"})
    Single<VasStateChangeResponse> updateProductVasState(@Path("serviceId") String serviceId,
                                                         @Path("vasId") String vasId,
                                                         @Body ValueAddedServiceStateRequest request,
                                                         @Query("enableVasCategories") boolean enableVasCategories);

    /**
     * Get pin status of tv
     *
     * @return Single which emits a {@link TvPinStatus} Object
     */
    @GET("TVPin/status")
    Single<TvPinStatus> getTvPinStatus(@Query("profileId") String profileId);

    /**
     * Requests the recovery of the tv pin.
     *
     * @param tvPinReset The pin reset request.
     * @return Completable
     */
    @POST("TVPin/recovery")
    Completable resetTvPin(@Body TvPinReset tvPinReset);

    /**
     * Updates value added services.
     *
     * @param id                   Parent VAS id.
     * @param valueAddedServiceReq Representation of value added service request
     *                             {@link ValueAddedServices}.
     * @return A {@link Single} which emits an {@link ValueAddedServices}.
     */
    @PUT("v2/valueAddedServices/{parentVasId}")
    Single<ValueAddedServices> updateValueAddedServices(
        @Path("parentVasId") String id,
        @Body ValueAddedServices valueAddedServiceReq);

    /**
     * Get value added services of a service.
     *
     * @param serviceId Id of the service.
     * @return Single which emits {@link ValueAddedServices} Object
     */
    @GET("valueAddedServices/{serviceId}")
    Single<ValueAddedServices> getValueAddedServices(@Path("serviceId") String serviceId);

    /**
     * The roaming limit of a value added service: its phone number, the amounts on offer and the
     * one now set.
     */
    @Headers("Cache-Control: no-cache")
    @GET("valueAddedServices/{vasId}/roamingLimit")
    Single<RoamingLimitContract.RoamingLimit> getRoamingLimit(@Path("vasId") String vasId);

    /**
     * Sets the roaming limit of the phone number of a value added service; the answer is the
     * messages the change gives (none when it has nothing to say).
     */
    @PUT("valueAddedServices/{vasId}/roamingLimit")
    Single<List<String>> updateRoamingLimit(@Path("vasId") String vasId, @Body RoamingLimitRequest request);

    /**
     * Get Value added Service detail.
     *
     * @param serviceId Id of the service.
     * @return Single which emits {@link ValueAddedService} Object
     */
    @GET("valueAddedServices/{serviceId}/detail")
    Single<ValueAddedService> getValueAddedServiceDetail(@Path("serviceId") String serviceId);

    /**
     * Get details of an add-on.
     *
     * @param id of the addon.
     * @return Addon instance.
     */
    @GET("manageServices/addon/{addonID}")
    Single<Addon> getAddon(@Path("addonID") String id);

    /**
     * Update WiFi Service.
     *
     * @param id          of the service.
     * @param requestBody of WiFi Request.
     * @return Completable.
     */
    @PUT("valueAddedServices/{wifiServiceId}")
    Completable updateWifiService(@Path("wifiServiceId") String id,
                                  @Body WifiServiceStateRequest requestBody);

    /**
     * Delete profile's manageable asset.
     *
     * @param id        Profile id.
     * @param serviceId Service id.
     * @return Completable.
     */
    @CacheKeys({
        "profile", "bills",
        "messages", "payment_methods",
        "topup_offers"
    })
    @DELETE("profiles/{id}/manageableAssets/{serviceId}")
    Completable deleteManageableAsset(@Path("id") String id,
                                      @Path("serviceId") String serviceId);

    /**
     * Call this API in order to add/update the profile email address. You will receive
     * back a {@link ValidateProfileResponse} instance containing information needed for sending
     * a token to the user's mail in order to complete adding the email to the profile.
     *
     * @param validateProfileRequest Data for creating datamap with email.
     * @param id                     Profile id.
     * @return {@link ValidateProfileResponse} instance containing email validation token and prompts.
     */
    @CacheKeys("profile")
    @PUT("profiles/{id}/email")
    Single<ValidateProfileResponse> validateProfileEmail(@Body ValidateProfileRequest validateProfileRequest,
                                                         @Path("id") String id);

    /**
     * Reconnect the phone/service given the body, returns a {@link ReconnectServiceResponse}
     */
    @POST("manageServices/selfReconnect")
    Single<ReconnectServiceResponse> reconnectService(@Body ReconnectServiceRequest reconnectServiceRequest);

    /**
     * Purchase a product.
     */
    @POST("manageServices/orders")
    @CacheKeys({"service_addons", "service_details",
        "service_consumption", "payment_methods"})
    Single<ProductOrderResponse> createProductOrder(@Body ProductOrderRequest request);

    /**
     * Fetches current WIFI configuration.
     *
     * @param hgwWLanId Id of the home gateway WLAN.
     * @return A {@link Single} which emits a {@link WifiConfigAPI}.
     */
    @GET("manageServices/wifiConfiguration/{hgwWLanId}")
    Single<WifiConfigAPI> getWifiConfiguration(@Path("hgwWLanId") String hgwWLanId);

    /**
     * Update Manage Business detail feature on product detail page
     *
     * @param manageServiceId  from Manage Business detail API @link ManageBusinessCallDetailResponse
     * @param callDetailResult the updated call detail settings.
     * @return Single which emits the updated {@link ManageBusinessCallDetailResponse}.
     */
    @PUT("manageServices/manageBusiness/{manageServiceId}")
    Single<ManageBusinessCallDetailResponse> updateManageBusinessCallDetail(@Path("manageServiceId") String manageServiceId,
                                                                            @Body ManageBusinessCallDetailResponse callDetailResult);

    /**
     * Get Manage Business detail
     *
     * @param manageServiceId from Company Detail API @link CompanyDetailResponse
     * @return ManageBusinessCallDetailResponse details.
     */
    @GET("manageServices/manageBusiness/{manageServiceId}/details")
    Single<ManageBusinessCallDetailResponse> getManageBusinessCallDetail(@Path("manageServiceId") String manageServiceId);

    /**
     * This route is used to update second phone number, Used when second number is already enabled
     *
     * @param id          Product Id
     * @param requestBody containing dialingCode , phoneNumber
     * @param appWidget   parameter, returns widget JSON definition
     * @return Single which emits the updated {@link ValueAddedService}.
     */
    @PUT("manageServices/secondPhoneNumber/{productId}")
    Single<ValueAddedService> updateSecondPhoneNumber(@Path("productId") String id, @Body SecondNumberExceptionRequest requestBody,
                                                      @Header("App-Widget") boolean appWidget);

    /**
     * Renames manageable asset (service).
     *
     * @param requestBody New manageable asset nickname.
     * @param id          Profile id.
     * @param serviceId   Service id.
     * @return Completable.
     */
    @CacheKeys({
        "profile", "bill_details",
        "payment_methods", "service_details",
        "service_consumption"
    })
    @PUT("profiles/{id}/manageableAssets/{serviceId}")
    Completable renameManageableAsset(@Body RenameServiceRequest requestBody,
                                      @Path("id") String id,
                                      @Path("serviceId") String serviceId);

    /**
     * Post a request for CallMe Back.
     *
     * @param body Instance of {@link CallMeBackRequest}.
     * @return {@link Completable}
     */
    @POST("v2/messages/dialer/callback")
    Completable requestCallMeBack(@Body final CallMeBackRequest body);

    /**
     * Request OTP Pin.
     *
     * @param pin Instance of {@link Pin}.
     * @return Single which emits {@link Pin}
     */
    @POST("otp/")
    Single<Pin> requestPinOtp(@Body final Pin pin);

    /**
     * Request OTP MNP Pin.
     *
     * @param pin Instance of {@link MnpPin}.
     * @return Single which emits {@link MnpPin}
     */
    @PATCH("manageService/otp/")
    Single<MnpPin> requestMnpPinOtp(@Body final MnpPin pin);

    /**
     * Send OTP MNP Pin.
     *
     * @param pin Instance of {@link MnpPin}.
     * @return Single which emits {@link MnpPin}
     */
    @POST("manageService/otp/")
    Single<MnpPin> sendMnpPinOtp(@Body final MnpPin pin);

    /**
     * Confirm OTP Pin.
     *
     * @param pin Instance of {@link Pin}.
     * @return Single which emits {@link Pin}
     */
    @PATCH("otp/")
    Single<Pin> confirmPinOtp(@Body final Pin pin);

    /**
     * Cancel previous Tariff Order.
     *
     * @param requestBody Instance of {@link TariffCancelRequest}.
     * @return {@link Completable}
     */
    @PUT("manageOffer/cancelOrder")
    @CacheKeys({"profile", "service_details", "service_consumption"})
    Completable cancelTariffOrder(@Body TariffCancelRequest requestBody);

    /**
     * Returns the upgrade list of plans, if any.
     *
     * @param productId The identifier of the product to upgrade.
     * @return Single which emits a list of {@link ProductOffering}.
     */
    @GET("magenta/upgradeplans?newMagenta=true")
    Single<List<ProductOffering>> getUpgradePlans(@Query("id") String productId);

    /**
     * Returns the history of payed auto top ups for prepaid users.
     *
     * @param id   The product id for prepaid users.
     * @param page Page of results.
     * @return Single which emits an {@link JuvoHistory}.
     */
    @GET("manageServices/product/{id}/juvo/history")
    Single<JuvoHistory> getJuvoHistory(@Path("id") String id,
                                       @Query("page") int page);

    /**
     * Returns the history of payed auto top ups for prepaid users, without caching.
     *
     * @param id   The product id for prepaid users.
     * @param page Page of results.
     * @return Single which emits an {@link JuvoHistory}.
     */
    @GET("manageServices/product/{id}/juvo/history")
    @Headers("Cache-Control: no-cache")
    Single<JuvoHistory> getJuvoHistoryFresh(@Path("id") String id,
                                            @Query("page") int page);

    /**
     * GET manage company overview with company ID.
     *
     * @param id company id
     * @return Single which emits {@link CompanyOverview}
     */
    @GET("manageCompany/overview/{companyId}")
    Single<CompanyOverview> getCompanyOverview(@Path("companyId") String id);

    /**
     * GET company unpaid bills
     *
     * @param id Company id
     * @return {@link CompanyOverview}
     */
    @GET("manageCompany/overview/unpaidBills/{companyId}")
    Single<CompanyOverview> getUnpaidBills(@Path("companyId") String id);

    /**
     * GET pending requests of company
     *
     * @param id Company id
     * @return {@link CompanyOverview}
     */
    @GET("manageCompany/overview/pendingRequests/{companyId}")
    Single<CompanyOverview> getPendingRequests(@Path("companyId") String id,@Query("approver") String approverId);

    /**
     * GET ICT services overview
     *
     * @param id Service id
     * @return {@link CompanyOverview}
     */
    @GET("manageCompany/overview/ictServices/{serviceId}")
    Single<CompanyOverview> getIctServices(@Path("serviceId") String id, @Query("owner_relatedPartyId") String ownerRelatedPartyId);

    /**
     * Get topup history for prepaid product.
     *
     * @param prepaidProductId Id of prepaid product for which topup history will be fetched.
     * @param page             Page of topup history response.
     * @param pastMonths       Number of months in the past for which topup history will be fetched.
     * @return A {@link Single} which emits a {@link TopupHistoryResponse}.
     */
    @GET("topupHistories/prepaid/{prepaidProductId}")
    Single<TopupHistoryResponse> getTopupHistory(@Path("prepaidProductId") String prepaidProductId,
                                                 @Query("page") int page,
                                                 @Query("pastMonths") int pastMonths);


    /**
     * Call multiple product ids.
     *
     * @param id Multiple Product Ids separated by comma.
     * @return Product Hybrid HGW Mapping.
     */
    @GET("productHgwMapping")
    Observable<List<HgwProductMapping>> getHgwProductMappings(@Query("productIds") String id);

    /**
     * Shall query the pin and password change for tv profile.
     *
     * @param changePinReq Change Pin Request.
     * @return Completable
     */
    @PUT("manageServices/fixedTVProduct/{serviceId}/changePin")
    Completable changeTvPin(@Path("serviceId") String id, @Body TvChangePinRequest changePinReq);

    /**
     * Get list of available Buckets for a shareable bucket
     *
     * @param id The bucket Id of which the data to be shared.
     * @return List of existing buckets for the shareable bucket ID.
     */
    @GET("transferData/existingBuckets/{dataShareBucketId}")
    Single<ExistingBuckets> getExistingBuckets(@Path("dataShareBucketId") String id);

    /**
     * Get the filtered call usages
     *
     * @param id           Service id
     * @param otp          OTP pin
     * @param location     Filter usages by this location, optional
     * @param days         Filter usages within this cycle id
     * @param page         Value for pagination
     * @param showUnbilled Only show unbilled data
     * @return Single which emits {@link CallList}.
     */
    @GET("manageServices/product/{id}/usages")
    Single<CallList> getCallUsagesByCycle(@Header("X-OTP") String
                                              otp,
                                          @Path("id") String
                                              id,
                                          @Query("MSISDN") String
                                              msisdn,
                                          @Query("type") String
                                              type,
                                          @Query("direction") String
                                              direction,
                                          @Query("location") String
                                              location,
                                          @Query("billingCycleId") String
                                              days,
                                          @Query("page") int page,
                                          @Query("size") int pageSize,
                                          @Query("showData") boolean showUnbilled);

    /**
     * Get the filtered call usages
     *
     * @param id           Service id
     * @param otp          OTP pin
     * @param location     Filter usages by this location, optional
     * @param month        Filter usages within this month
     * @param year         Filter usages within this year
     * @param page         Value for pagination
     * @param showUnbilled Only show unbilled data
     * @return Single which emits {@link CallList}.
     */
    @GET("manageServices/product/{id}/usages")
    Single<CallList> getCallUsagesByMonth(@Header("X-OTP") String
                                              otp,
                                          @Path("id") String
                                              id,
                                          @Query("MSISDN") String
                                              msisdn,
                                          @Query("type") String
                                              type,
                                          @Query("direction") String
                                              direction,
                                          @Query("location") String
                                              location,
                                          @Query("month") int
                                              month,
                                          @Query("year") int
                                              year,
                                          @Query("page") int page,
                                          @Query("showData") boolean showUnbilled);

    /**
     * Get the filtered call usages, without caching
     *
     * @param id           Service id
     * @param otp          OTP pin
     * @param location     Filter usages by this location, optional
     * @param month        Filter usages within this month
     * @param year         Filter usages within this year
     * @param page         Value for pagination
     * @param showUnbilled Only show unbilled data
     * @return Single which emits {@link CallList}.
     */
    @GET("manageServices/product/{id}/usages")
    @Headers("Cache-Control: no-cache")
    Single<CallList> getCallUsagesByMonthFresh(@Header("X-OTP") String otp,
                                               @Path("id") String id,
                                               @Query("MSISDN") String msisdn,
                                               @Query("type") String type,
                                               @Query("direction") String direction,
                                               @Query("location") String location,
                                               @Query("month") int month,
                                               @Query("year") int year,
                                               @Query("page") int page,
                                               @Query("showData") boolean showUnbilled);

    /**
     * Get the filtered call usages, without caching
     *
     * @param id           Service id
     * @param otp          OTP pin
     * @param location     Filter usages by this location, optional
     * @param days         Filter usages within this cycle id
     * @param page         Value for pagination
     * @param showUnbilled Only show unbilled data
     * @return Single which emits {@link CallList}.
     */
    @GET("manageServices/product/{id}/usages")
    @Headers("Cache-Control: no-cache")
    Single<CallList> getCallUsagesByCycleFresh(@Header("X-OTP") String otp,
                                               @Path("id") String id,
                                               @Query("MSISDN") String msisdn,
                                               @Query("type") String type,
                                               @Query("direction") String direction,
                                               @Query("location") String location,
                                               @Query("billingCycleId") String days,
                                               @Query("page") int page,
                                               @Query("size") int pageSize,
                                               @Query("showData") boolean showUnbilled);

    /**
     * Send request to create a Transfer bucket
     *
     * @param requestBody containing user profileId , bucketIdtobeShared and recipientbucketslist.
     * @return {@link Completable}
     */
    @POST("transferData/createBucket")
    Completable createTransferBucket(@Body TransferDataReq requestBody);

    /**
     * Send request to edit a Shareable data bucket
     *
     * @param sharedDataChildBucketId id of the child bucket to be edited
     * @param transferDataReq         transferDataReq containing data for updating the child bucket
     * @return {@link Completable} - successful or erronous
     */
    @PUT("transferData/editBucket/{sharedDataChildBucketId}")
    Completable updateTransferBucket(@Path("sharedDataChildBucketId") String sharedDataChildBucketId,
                                     @Body TransferDataReq
                                         transferDataReq);

    /**
     * Send request to delete a Shareable data bucket
     *
     * @param sharedDataChildBucketId id of the child bucket to be deleted
     * @return {@link Completable}
     */
    @DELETE("transferData/deleteBucket/{sharedDataChildBucketId}")
    Completable deleteTransferBucket(@Path("sharedDataChildBucketId") String sharedDataChildBucketId);

    /**
     * Send request to get list of recipient for a shareable data bucket
     *
     * @param dataShareBucketId id of the bucket
     * @param productId         productId of the bucket
     * @return Single which emits {@link AvailableRecipients}
     */
    @GET("transferData/availableRecipients/{dataShareBucketId}")
    Single<AvailableRecipients> getAvailableRecipients(@Path("dataShareBucketId") String dataShareBucketId,
                                                       @Query("productId") String productId);

    /**
     * Disconnects a bundle from a profile.
     *
     * @param profileId The profile id.
     * @param bundleId  The bundle id.
     * @return Single which emits an {@link DisconnectBundleResponse}.
     */
    @DELETE("profiles/{id}/bundles/{bundleId}")
    Single<DisconnectBundleResponse> deleteProfileBundle(@Path("id") String profileId,
                                                         @Path("bundleId") String bundleId);

    /**
     * Update order call sequence list for given msisdn list.
     *
     * @param id    Service id
     * @param state State of the service you're changing to
     * @return Single which emits {@link CallSequence}.
     */
    @PUT("manageServices/callSequence/{id}")
    Single<CallSequence> updateCallSequence(@Path("id") String id, @Body State state);

    /**
     * Update call barring information fields.
     *
     * @param id              VAS instance id.
     * @param callBarringBody Representation of call barring request {@link CallBarringResponse}.
     * @return A {@link Single} which emits an {@link CallBarringResponse}.
     */
    @PUT("manageServices/callBarring/{parentVasId}")
    Single<CallBarringResponse> updateCallBarring(@Path("parentVasId") String id, @Body CallBarringResponse callBarringBody);

    /**
     * get call sequence list details.
     *
     * @param id Service id
     * @return Single which emits {@link CallSequenceDetail}.
     */
    @GET("manageServices/callSequence/{serviceId}/details")
    Single<CallSequenceDetail> getCallSequenceDetail(@Path("serviceId") String id);

    /**
     * Get packages (addons) for a profile that has a product of TV type.
     *
     * @param id                   The id of the product.
     * @param planId               Explicit category id.
     * @param advancedAddon        Advanced addon.
     * @param loyaltyEnabled       Whether loyalty is enabled.
     * @param benefitVisualization Whether addon benefit visualization is enabled.
     * @return Single which emits a {@link CategoryAddonsResponse}.
     */
    @CacheKey("service_addons")
    @GET("manageServices/product/{productId}/tvAddons?planEnabled=true")
    Single<CategoryAddonsResponse> getTvAddons(@Path("productId") String id,
                                               @Query("categoryId") String planId,
                                               @Query("enableAdvancedAddon") boolean advancedAddon,
                                               @Query("loyaltyEnabled") boolean loyaltyEnabled,
                                               @Query("enableAddonBenefitVisualization") boolean benefitVisualization);

    /**
     * Get packages (addons) for a profile that has a product of TV type, without a category.
     *
     * @param id                   The id of the product.
     * @param advancedAddon        Advanced addon.
     * @param loyaltyEnabled       Whether loyalty is enabled.
     * @param benefitVisualization Whether addon benefit visualization is enabled.
     * @return Single which emits an {@link AddonsResponse}.
     */
    @CacheKey("service_addons")
    @GET("manageServices/product/{productId}/tvAddons?planEnabled=true")
    Single<AddonsResponse> getTvAddonsList(@Path("productId") String id,
                                           @Query("enableAdvancedAddon") boolean advancedAddon,
                                           @Query("loyaltyEnabled") boolean loyaltyEnabled,
                                           @Query("enableAddonBenefitVisualization") boolean benefitVisualization);

    /**
     * Get packages (addons) for a profile that has a product.
     *
     * @param id                   The id of the product.
     * @param customOffers         Whether custom categories are requested.
     * @param advancedAddon        Advanced addon.
     * @param benefitVisualization Whether addon benefit visualization is enabled.
     * @param checkActivation      Whether addon activation is checked.
     * @return Single which emits an {@link AddonsResponse}.
     */
    @CacheKey("service_addons")
    @GET("manageServices/product/{productId}/addons?planEnabled=true")
    Single<AddonsResponse> getAddonsCustom(@Path("productId") String id,
                                           @Query("customCategory") boolean customOffers,
                                           @Query("enableAdvancedAddon") boolean advancedAddon,
                                           @Query("enableAddonBenefitVisualization") boolean benefitVisualization,
                                           @Query("enableAddonActivationCheck") boolean checkActivation
    );

    /**
     * Get packages (addons) of a category for a profile that has a product.
     *
     * @param id                   The id of the product.
     * @param planId               Explicit category id.
     * @param advancedAddon        Advanced addon.
     * @param loyaltyEnabled       Whether loyalty is enabled.
     * @param benefitVisualization Whether addon benefit visualization is enabled.
     * @param checkActivation      Whether addon activation is checked.
     * @return Single which emits a {@link CategoryAddonsResponse}.
     */
    @CacheKey("service_addons")
    @GET("v2/manageServices/product/{productId}/addons?planEnabled=true")
    Single<CategoryAddonsResponse> getV2CategoryAddons(@Path("productId") String id,
                                                       @Query("categoryId") String planId,
                                                       @Query("enableAdvancedAddon") boolean advancedAddon,
                                                       @Query("loyaltyEnabled") boolean loyaltyEnabled,
                                                       @Query("enableAddonBenefitVisualization") boolean benefitVisualization,
                                                       @Query("enableAddonActivationCheck") boolean checkActivation
    );


    /**
     * Get packages (addons) for a profile that has a product.
     *
     * @param id                   The id of the product.
     * @param customOffers         Whether custom categories are requested.
     * @param advancedAddon        Advanced addon.
     * @param isLoyaltyEnabled     Whether loyalty is enabled.
     * @param benefitVisualization Whether addon benefit visualization is enabled.
     * @return Single which emits an {@link AddonsResponse}.
     */
    @CacheKey("service_addons")
    @GET("v2/manageServices/product/{productId}/addons?planEnabled=true")
    Single<AddonsResponse> getV2Addons(@Path("productId") String id,
                                       @Query("customCategory") boolean customOffers,
                                       @Query("enableAdvancedAddon") boolean advancedAddon,
                                       @Query("loyaltyEnabled") boolean isLoyaltyEnabled,
                                       @Query("enableAddonBenefitVisualization") boolean benefitVisualization
    );

    /**
     * Get packages (addons) of a given type related to a product.
     *
     * @param productId            The id of the product.
     * @param type                 The type of the add-ons.
     * @param advancedAddon        Advanced addon.
     * @param benefitVisualization Whether addon benefit visualization is enabled.
     * @return Single which emits an {@link AddonsResponse}.
     */
    @CacheKey("service_addons")
    @GET("manageServices/product/{productId}/addons/?enableFreeUnit=true&planEnabled=true")
    Single<AddonsResponse> getRelatedAddons(@Path("productId") String productId,
                                            @Query("type") String type,
                                            @Query("enableAdvancedAddon") boolean advancedAddon,
                                            @Query("enableAddonBenefitVisualization") boolean benefitVisualization);

    /**
     * Get Addon services from an addonId.
     *
     * @param addonId id of the addon.
     * @return Single which emits an {@link AddonServicesResponse}.
     */
    @GET("addon/{addonId}/service")
    Single<AddonServicesResponse> getAddonServices(@Path("addonId") String addonId);

    /**
     * Purchase a product which should have a promo code applied.
     * Endpoint: POST <base>/manageServices/orders?couponRedeem=true
     *
     * @param request Details related to the promo code redemption.
     * @return A {@link Single} which will return information about the product the user just bought.
     */
    @POST("manageServices/orders?couponRedeem=true")
    Single<ProductOrderResponse> createProductOrderWithCoupon(@Body ProductOrderRequest request);

    /**
     * Get all available products list.
     *
     * @param isSubscriptionServiceEnabled Whether the subscription service is enabled.
     * @param isDevicesWithEMIEnabled      Whether devices with EMI are enabled.
     * @return Single which emits a list of {@link Product}.
     */
    @GET("manageServices/productList")
    Single<List<Product>> getProductList(@Query("subscriptionServiceEnabled") Boolean isSubscriptionServiceEnabled, @Query("devicesWithEMI") Boolean isDevicesWithEMIEnabled);

    /**
     * Get a product by its id.
     *
     * @param id The product Id.
     * @return Single which emits a {@link Product}.
     */
    @GET("manageServices/product/{id}")
    Single<Product> getProduct(@Path("id") String id);

    /**
     * Returns the details of a product.
     *
     * @param id Id of the product.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @CacheKey("service_details")
    @POST("manageServices/product/{id}/details/?enableFreeUnit=true&vasDelay=true")
    Single<DetailedProduct> getProductDetails(@Path("id") String id,
                                                   @Query("tariffOfferEnable") boolean tariffOfferEnable,
                                                   @Query("userRelatedParty") String userRelatedParty,
                                                   @Body DetailedProductRequest detailedProductRequest,
                                                   @Query("transferUnitsEnabled") boolean isTransferUnitsEnabled,
                                                   @Query("prepaidBalanceDetails") Boolean isPrepaidBalanceDetailsEnabled,
                                                   @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                   @Query("devicesWithEMI") boolean isDevicesWithEMIEnabled,
                                                   @Query("enableVasCategories") boolean enableVasCategories,
                                                   @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                   @Query("profileId") String profileId,
                                                   @Query("enableExtraData") boolean enableExtraData,
                                                   @Query("disableDocumentManagement") boolean disableDocumentManagement,
                                                   @Query("checkCancelEligibility") boolean isCancelFeatureFlag);

    /**
     * Returns the details of a product.
     *
     * @param id Id of the product.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @CacheKey("service_details")
    @GET("manageServices/product/{id}/details/?enableFreeUnit=true")
    Single<DetailedProduct> getProductDetailsV2(@Path("id") String id,
                                                     @Query("tariffOfferEnable") boolean tariffOfferEnable,
                                                     @Query("userRelatedParty") String userRelatedParty,
                                                     @Query("transferUnitsEnabled") boolean isTransferUnitsEnabled,
                                                     @Query("prepaidBalanceDetails") Boolean isPrepaidBalanceDetailsEnabled,
                                                     @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                     @Query("devicesWithEMI") boolean isDevicesWithEMIEnabled,
                                                     @Query("enableVasCategories") boolean enableVasCategories,
                                                     @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                     @Query("profileId") String profileId,
                                                     @Query("enableExtraData") boolean enableExtraData,
                                                     @Query("disableDocumentManagement") boolean disableDocumentManagement,
                                                     @Query("checkCancelEligibility") boolean isCancelFeatureFlag);

    /**
     * Returns the details of a product.
     *
     * @param id Id of the product.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @CacheKey("service_details")
    @POST("manageServices/product/{id}/details/?enableFreeUnit=true&vasDelay=true")
    Single<DetailedProduct> getProductDetailsWithVasDelay(@Path("id") String id,
                                                               @Query("tariffOfferEnable") boolean tariffOfferEnable,
                                                               @Body DetailedProductRequest detailedProductRequest,
                                                               @Query("transferUnitsEnabled") boolean isTransferUnitsEnabled,
                                                               @Query("prepaidBalanceDetails") Boolean isPrepaidBalanceDetailsEnabled,
                                                               @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                               @Query("devicesWithEMI") boolean isDevicesWithEMIEnabled,
                                                               @Query("enableVasCategories") boolean enableVasCategories,
                                                               @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                               @Query("profileId") String profileId,
                                                               @Query("enableExtraData") boolean enableExtraData,
                                                               @Query("disableDocumentManagement") boolean disableDocumentManagement,
                                                               @Query("checkCancelEligibility") boolean isCancelFeatureFlag);

    /**
     * Returns the details of a product.
     *
     * @param id Id of the product.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @CacheKey("service_details")
    @GET("manageServices/product/{id}/details/?enableFreeUnit=true&vasDelay=true")
    Single<DetailedProduct> getProductDetailsVasDelay(@Path("id") String id,
                                                           @Query("tariffOfferEnable") boolean tariffOfferEnable,
                                                           @Query("transferUnitsEnabled") boolean isTransferUnitsEnabled,
                                                           @Query("prepaidBalanceDetails") Boolean isPrepaidBalanceDetailsEnabled,
                                                           @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                           @Query("devicesWithEMI") boolean isDevicesWithEMIEnabled,
                                                           @Query("enableVasCategories") boolean enableVasCategories,
                                                           @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                           @Query("profileId") String profileId,
                                                           @Query("enableExtraData") boolean enableExtraData,
                                                           @Query("disableDocumentManagement") boolean disableDocumentManagement,
                                                           @Query("checkCancelEligibility") boolean isCancelFeatureFlag);

    /**
     * Returns the details for a fixed internet service.
     *
     * @param productId          The id of the product.
     * @param profileId          The related party of the user.
     * @param enableProductOffer flag for product offer.
     * @param hgwDevices         Flag for home gateway devices.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @GET("manageServices/fixedInternetProduct/{id}/details/?enableFreeUnit=true")
    @CacheKey("service_details")
    Single<DetailedProduct> getFixedInternetProductDetails(@Path("id") String productId,
                                                                @Query("tariffOfferEnable") boolean enableProductOffer,
                                                                @Query("userRelatedParty") String profileId,
                                                                @Query("hgwDevices") boolean hgwDevices,
                                                                @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                                @Query("enableVasCategories") boolean enableVasCategories,
                                                                @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                                @Query("disableDocumentManagement") boolean disableDocumentManagement);

    /**
     * Returns the details for a fixed internet service.
     *
     * @param productId              The id of the product.
     * @param profileId              The related party of the user.
     * @param enableProductOffer     flag for product offer.
     * @param detailedProductRequest The details request.
     * @param hgwDevices             Flag for home gateway devices.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @POST("manageServices/fixedInternetProduct/{id}/details/?enableFreeUnit=true")
    @CacheKey("service_details")
    Single<DetailedProduct> getFixedInternetProductDetailsV2(@Path("id") String productId,
                                                                 @Query("tariffOfferEnable") boolean enableProductOffer,
                                                                 @Query("userRelatedParty") String profileId,
                                                                 @Body DetailedProductRequest detailedProductRequest,
                                                                 @Query("hgwDevices") boolean hgwDevices,
                                                                 @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                                 @Query("enableVasCategories") boolean enableVasCategories,
                                                                 @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                                 @Query("disableDocumentManagement") boolean disableDocumentManagement);

    /**
     * Returns the details for a tv service.
     *
     * @param productId          The id of the product.
     * @param profileId          The related party of the user.
     * @param enableProductOffer flag for product offer.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @GET("manageServices/fixedTVProduct/{id}/details/?enableFreeUnit=true")
    @CacheKey("service_details")
    Single<DetailedProduct> getFixedTvProductDetailsBasic(@Path("id") String productId,
                                                               @Query("tariffOfferEnable") boolean enableProductOffer,
                                                               @Query("userRelatedParty") String profileId,
                                                               @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                               @Query("enableVasCategories") boolean enableVasCategories,
                                                               @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                               @Query("disableDocumentManagement") boolean disableDocumentManagement);

    /**
     * Returns the details for a tv service.
     *
     * @param productId              The id of the product.
     * @param profileId              The related party of the user.
     * @param enableProductOffer     flag for product offer.
     * @param detailedProductRequest The details request.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @POST("manageServices/fixedTVProduct/{id}/details/?enableFreeUnit=true")
    @CacheKey("service_details")
    Single<DetailedProduct> getFixedTvProductDetailsWithRequest(@Path("id") String productId,
                                                                     @Query("tariffOfferEnable") boolean enableProductOffer,
                                                                     @Query("userRelatedParty") String profileId,
                                                                     @Body DetailedProductRequest detailedProductRequest,
                                                                     @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                                     @Query("enableVasCategories") boolean enableVasCategories,
                                                                     @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                                     @Query("disableDocumentManagement") boolean disableDocumentManagement);

    /**
     * Returns the details for a tv service.
     *
     * @return Single which emits a {@link DetailedProduct}.
     */
    @GET("manageServices/v2/fixedTVProduct/{id}/details/?enableFreeUnit=true")
    @CacheKey("service_details")
    Single<DetailedProduct> getFixedTvProductDetailsV2(@Path("id") String productId,
                                                            @Query("tariffOfferEnable") boolean enableProductOffer,
                                                            @Query("userRelatedParty") String profileId,
                                                            @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                            @Query("enableVasCategories") boolean enableVasCategories,
                                                            @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                            @Query("disableDocumentManagement") boolean disableDocumentManagement);

    /**
     * Returns the details for a tv service.
     *
     * @param productId              The id of the product.
     * @param profileId              The related party of the user.
     * @param enableProductOffer     flag for product offer.
     * @param detailedProductRequest The details request.
     * @return Single which emits a {@link DetailedProduct}.
     */
    @POST("manageServices/v2/fixedTVProduct/{id}/details/?enableFreeUnit=true")
    @CacheKey("service_details")
    Single<DetailedProduct> updateFixedTvProductDetails(@Path("id") String productId,
                                                             @Query("tariffOfferEnable") boolean enableProductOffer,
                                                             @Query("userRelatedParty") String profileId,
                                                             @Body DetailedProductRequest detailedProductRequest,
                                                             @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                             @Query("enableVasCategories") boolean enableVasCategories,
                                                             @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                             @Query("disableDocumentManagement") boolean disableDocumentManagement);

    /**
     * Removes a related party from a manageable asset of a profile.
     *
     * @param profileId The id of the profile.
     * @param mssisdn   The service id.
     * @param deviceId  The related party id.
     * @return Completable.
     */
    @CacheKeys({"profile", "service_details"})
    @DELETE("profiles/{id}/manageableAssets/{serviceId}/relatedParties/{rpId}")
    Completable deleteRelatedParty(@Path("id") String profileId,
                                   @Path("serviceId") String mssisdn,
                                   @Path("rpId") String deviceId);

    /**
     * Returns duplicate SIM request PUK code.
     *
     * @param profileId the service id of which the duplicate sim request PUK code should be returned
     * @return PUK code response for a successful operation.
     */
    @GET("manageServices/product/{serviceId}/simCard/{simId}/pukCode")
    Single<PukCodeResponse> getPukCode(@Path("serviceId") String profileId, @Path("simId") String simId);

    /**
     * Returns Puk2 for duplicate SIM request.
     *
     * @param profileId the service id of which the duplicate sim request Puk2 should be returned
     * @return Puk2 response for a successful operation.
     */
    @GET("manageServices/product/{serviceId}/simCard/{simId}/puk2Code")
    Single<PukCodeResponse> getPuk2Code(@Path("serviceId") String profileId, @Path("simId") String simId);

    /**
     * Get the shared data details of a service.
     *
     * @return Single which emits a {@link SharedDataDetail}.
     */
    @CacheKey("service_vas")
    @GET("manageServices/v2/manageSharedData/{serviceId}")
    Single<SharedDataDetail> getSharedDataDetail(@Path("serviceId") String id);

    /**
     * This route is used to update data sharing settings.
     *
     * @param parentVasId service id
     * @param body        containing details to be updated
     * @return updated SharedDataDetail response
     */
    @CacheKeys("service_vas")
    @POST("manageServices/v2/updateSharedData/{parentVasId}")
    Single<SharedDataDetail> updateSharedData(@Path("parentVasId") String id, @Body ValueAddedServices body);

    /**
     * Shall query the company detail.
     *
     * @return company detail response
     */
    @Headers("Cache-Control: no-cache")
    @GET("manageCompany/detail/{relatedPartyId}")
    Single<CompanyDetailResponse> getCompanyDetail(@Path("relatedPartyId") String id, @Query("pinnedService") String serviceId);

    /**
     * Shall query the documents for product.
     *
     * @param id of the product.
     * @return The {@link Single} holding the documents.
     */
    @GET("manageServices/documents/{serviceId}/")
    Single<Documents> getDocuments(@Path("serviceId") String id);

    /**
     * Shall query the pending terms of contract document for product.
     *
     * @return The {@link Single} holding the detail of pending order.
     */
    @GET("manageOffer/fetchPendingOrder")
    Single<TariffPendingDetail> getPendingTariffOrder(@Query("productId") String productId);

    /**
     * Shall query the pending terms of contract document for related party.
     *
     * @return The {@link Single} holding the detail of pending order.
     */
    @GET("manageOffer/fetchPendingOrder")
    Single<TariffPendingDetail> getPendingTariffOrderByRelatedParty(@Query("relatedPartyId") String id);

    /**
     * Get call barring details.
     *
     * @param id of the call barring service
     * @return {@link Single} holding the call barring response
     */
    @GET("manageServices/callBarring/{callBarringId}/details")
    Single<CallBarringResponse> getCallBarringDetails(@Path("callBarringId") String id);

    /**
     * Gets the bill separator details.
     *
     * @param serviceId The service id.
     * @return {@link Single} holding the bill separator service.
     */
    @Post
    @GET("manageServices/billSeparator/{serviceId}/details")
    Single<ValueAddedService> getBillSeparatorDetails(@Path("serviceId") String serviceId,
                                                                     @Header("App-Widget") boolean appWidget);

    /**
     * Gets the bill separator details of several services.
     *
     * @param request   The ids of the services.
     * @param appWidget Whether the call is made from a widget.
     * @return {@link Single} holding the bill separator ids response.
     */
    @Post
    @POST("manageServices/services/billSeparatorDetails?enableSecondPhoneNumber=true")
    Single<BillSeparatorIdResponse> getBillSeparatorIds(@Body BillSeparatorIdsRequest request,
                                                        @Header("App-Widget") boolean appWidget);

    /**
     * Update the bill separator.
     *
     * @param id                      Service id
     * @param valueAddedServiceStatus Representation of bill separator request {@link VasBillSeparatorRequest}.
     * @return A {@link Single} which emits an {@link ValueAddedService}.
     */
    @PUT("manageServices/billSeparator/{serviceId}")
    Single<ValueAddedService> updateBillSeparator(@Path("serviceId") String id,
                                                                     @Body VasBillSeparatorRequest valueAddedServiceStatus,
                                                                     @Header("App-Widget") boolean appWidget);

    /**
     * Fetch a Product immediate tariff upgrade details.
     *
     * @param userRelatedParty Profile Id.
     * @param productId        Service Id.
     * @param requestBody      Current Tariff Plan Details.
     * @return TariffUpgradeDetail.
     */
    @POST("manageOffer/fetchOfferDetails")
    Single<TariffUpgradeDetail> fetchTariffOfferDetails(@Query("userRelatedParty") String userRelatedParty,
                                                        @Query("productId") String productId,
                                                        @Body TariffChangeContainer requestBody);

    /**
     * Checks for the eligibility of a product's tariff.
     *
     * @param profileType Type of the profile, sent as channel header.
     * @param profileId   The related party id
     * @param currentPlan The id of the product
     * @param id          The id of the profile
     * @return Single which emits a {@link TariffEligibilityResponse}.
     */
    @GET("manageOffer/checkTariffEligibility")
    Single<TariffEligibilityResponse> checkTariffEligibility(@Header("channel") String profileType,
                                                             @Query("relatedPartyId") String profileId,
                                                             @Query("productId") String currentPlan,
                                                             @Query("profileId") String id);

    /**
     * This request is used to fetch the customized offer details
     * This shall be used only when the user selects customize on one of the pre-configured packages.
     *
     * @param productId       The id of the product for which the offer is to update/fetch details.
     * @param tariffFetchRequest the request used for fetching the tariff plan
     * @return {@link Single} which emits the {@link PlanChangeDetail} containing tariff option details.
     */
    @POST("manageOffer/fetchTariffDetails")
    Single<PlanChangeDetail> fetchCustomizedTariff(@Query("productId") String productId,
                                                    @Body CustomizeTariffDetail tariffFetchRequest);

    /**
     * Confirm a tariff order.
     *
     * @param upgradePlanRequest user upgrade plan request
     * @return Single which emits a {@link TariffConfirmResponse}
     */
    @PUT("manageOffer/confirmOrder")
    @CacheKeys({"profile", "service_details", "service_consumption"})
    Single<TariffConfirmResponse> confirmTariffOrder(@Body TariffConfirmRequest upgradePlanRequest);

    /**
     * Upgrade a plan for a MSSISDN
     *
     * @param upgradePlanRequest user upgrade plan request
     * @return Single which emits an {@link UpgradeTariffResponse}
     */
    @POST("manageOffer/upgradeOffer")
    @CacheKeys({"profile", "service_details", "service_consumption"})
    Single<UpgradeTariffResponse> upgradeTariffOffer(@Body UpgradeTariffRequest upgradePlanRequest);


    /**
     * Updates a profile.
     *
     * @param id             value of the profile
     * @param manageableAsset the requestBody
     * @return Single which emits the updated {@link Profile}
     */
    @CacheKeys("profile")
    @PUT("profiles/{id}/")
    Single<Profile> updateProfile(@Body Profile manageableAsset, @Path("id") String id);

    /**
     * Update Balance Amount
     *
     * @param updatePrepaidBalanceRequest the request object
     * @return Single which emits an {@link UpdatePrepaidBalanceResponse}
     */
    @POST("manageBalance")
    @CacheKeys({"profile", "service_details", "service_consumption"})
    Single<UpdatePrepaidBalanceResponse> updatePrepaidBalance(@Body UpdatePrepaidBalanceRequest updatePrepaidBalanceRequest);

    /**
     * Order an eSIM.
     *
     * @return {@link Single} on successful operation.
     */
    @POST("manageServices/esimOrder")
    Single<SimInfo> orderEsim(@Body ESimRequest eSimRequest);

    /**
     * Cancel an eSIM order.
     *
     * @return {@link Completable} on successful operation.
     */
    @PUT("manageServices/esimOrder")
    Completable cancelEsimOrder(@Body ESimCancelRequest eSimCancelRequest);

    /**
     * Get Slave Sim Details
     *
     * @return {@link Single} on successful operation.
     */
    @Headers("Cache-Control: no-cache")
    @GET("manageServices/slaveSim/{slaveSIMCardsServiceId}/details")
    Single<SlaveSimInfo> getSlaveSimDetails(@Path("slaveSIMCardsServiceId") String slaveSimServiceId);

    /**
     * Update SLAVE SIM.
     *
     * @return {@link Single} on successful operation.
     */
    @PUT("manageServices/slaveSim/instance/{slaveSIMCardInstanceServiceId}")
    Single<InstanceService> updateSlaveSimInstance(@Path("slaveSIMCardInstanceServiceId") String slaveSIMCardInstanceServiceId,
                                                   @Body UpdateSlaveSimRequestBody requestBody);

    /**
     * Get SIM Info.
     *
     * @param requestBody Instance of {@link SimInfoRequest}.
     * @return {@link Single} on successful operation.
     */
    @POST("manageServices/simInformation")
    Single<SimInfo> getSimInformation(@Body final SimInfoRequest requestBody);

    /**
     * Get dashboard consumption details, without caching.
     *
     * @param isWidget  Whether the call is made from a widget.
     * @param productId Id of the product.
     * @return Single which emits a {@link DashboardConsumption}
     */
    @GET("dashboard/product/{id}/?enableFreeUnit=true&showUnlimited=true")
    @CacheKey("service_consumption")
    @Headers("Cache-Control: no-cache")
    Single<DashboardConsumption> getDashboardConsumptionFresh(@Header("App-Widget") boolean isWidget,@Path("id") String productId, @Query("priority") String priority,
                                                              @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                              @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                              @Query("showTotalCreditBalance") boolean showTotalCreditBalance,@Query("profileId") String profileId,@Query("enableExtraData") boolean enableExtraData);

    /**
     * Get the service outage details of a product.
     *
     * @param productId Id of the product.
     * @return Single which emits a {@link ServiceOutageDetail}
     */
    @GET("manageServices/serviceOutage/{productId}")
    Single<ServiceOutageDetail> getServiceOutage(@Path("productId") String productId);

    /**
     * Get dashboard consumption details.
     *
     * @param id Id of the product.
     * @return Single which emits a {@link DashboardConsumption}
     */
    @GET("dashboard/product/{id}/?enableFreeUnit=true&showUnlimited=true")
    @CacheKey("service_consumption")
    Single<DashboardConsumption> getDashboardConsumption(@Header("App-Widget") boolean isWidget,@Path("id") String id, @Query("priority") String priority,
                                                         @Query("serviceOutageEnabled") boolean isServiceOutageEnabled,
                                                         @Query("serviceOnboarding") boolean isServiceOnboardingEnabled,
                                                         @Query("showTotalCreditBalance") boolean showTotalCreditBalance,@Query("profileId") String profileId,@Query("enableExtraData") boolean enableExtraData);

    /**
     * Get the extra data of a profile for the dashboard.
     *
     * @param profileId Id of the profile.
     * @return Single which emits a list of {@link ExtraData}
     */
    @CacheKey("service_consumption")
    @GET("dashboard/extraData")
    Single<List<ExtraData>> getExtraData(@Query("profileId") String profileId);

    /**
     * Get all profiles associated with user.
     *
     * @return Single which emits list of {@link Profile}
     */
    @Post
    @CacheKey("profile")
    @GET("profiles/")
    Single<List<Profile>> getProfiles(@Header("App-Widget") boolean isWidget,@Query(value = "sub", encoded = true) String widgetUrl,@Query("hybridEnabled") boolean hybridEnabled, @Query("loyaltyEnabled") boolean loyaltyEnabled,
                                      @Query("subscriptionServiceEnabled") boolean subscriptionServiceEnabled, @Query("genCenToken") boolean genCenToken, @Query("deviceId") String deviceId, @Query("devicesWithEMI") boolean devicesWithEMI);

    /**
     * Get all profiles associated with user without cache.
     *
     * @return Single which emits list of {@link Profile}
     */
    @Post
    @CacheKey("profile")
    @GET("profiles/")
    @Headers("Cache-Control: no-cache")
    Single<List<Profile>> getProfilesFresh(@Header("App-Widget") boolean isWidget,@Query(value = "sub", encoded = true) String widgetUrl,@Query("hybridEnabled") boolean hybridEnabled, @Query("loyaltyEnabled") boolean loyaltyEnabled,
                                           @Query("subscriptionServiceEnabled") boolean subscriptionServiceEnabled, @Query("genCenToken") boolean genCenToken, @Query("deviceId") String deviceId, @Query("devicesWithEMI") boolean devicesWithEMI);

    /**
     * Returns customers assets connected with a profile
     * such as mobile phone numbers and fixed phone numbers
     *
     * @param relatedPartyId of the account.
     * @return The connected services instance.
     */
    @GET("profiles/{id}/manageableAssets/{assetId}")
    Single<ConnectedServices> getConnectedServices(@Path("id") String relatedPartyId,
                                                   @Path("assetId") String msisdn);

    /**
     * Updates a manageable asset of a company.
     *
     * @param serviceId         The service id.
     * @param companyPinService RequestBody to the API application/json
     * @return Response
     */
    @PUT("manageCompany/{relatedPartyId}/manageableAssets/{serviceId}")
    Single<ManageableAsset> updateCompanyManageableAsset(@Path("relatedPartyId") String relatedPartyId,
                                                              @Path("serviceId") String serviceId,
                                                              @Body CompanyPinServiceRequest companyPinService);

    /**
     * Shall search for ICT services with the given related parties.
     *
     * @param relatedPartyId The associated related party id.
     * @param category       The id of the category.
     * @param query          A string on which the search will be performed.
     * @param page           The page of results.
     * @param size           The page size.
     * @return search results for company
     */
    @GET("manageCompany/{relatedPartyId}/services/{category}")
    Single<CompanyServicesSearchResponse> searchCompanyServices(@Path("relatedPartyId") String relatedPartyId,
                                                                     @Path("category") String category,
                                                                     @Query("query") String query,
                                                                     @Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * Get company usage overview
     *
     * @param id Company id
     * @return {@link CompanyOverview}
     */
    @GET("manageCompany/overview/usage/{companyId}")
    Single<CompanyOverview> getCompanyUsageOverview(@Path("companyId") String id);

    /**
     * Validate the promotion code inserted by the user
     *
     * @param code the code inserted by the user
     * @return the validated coupon
     */
    @GET("manageServices/couponDetails")
    Single<Coupon> getCouponDetails(@Query("couponCode") String code);

    /**
     * Returns information about the second phone number (exceptions, active or not?)
     *
     * @param id        - product id
     * @param appWidget - if the call is made from widget
     * @return Single which emits a {@link SecondNumberDetailResponse}
     */
    @GET("manageServices/secondPhoneNumber/{productId}/details")
    Single<SecondNumberDetailResponse> getSecondPhoneNumberDetails(@Path("productId") String id, @Header("App-Widget") boolean appWidget);

    /**
     * Shall call the billing cycles endpoint.
     *
     * @param billingAccountId Id of the billing account
     * @param monthCount The offset of months to be used
     * @return The Single emitting the result
     */
    @GET("manageServices/billingCycles/{billingAccountId}")
    Single<BillingCyclesResponse> getBillingCycles(@Path("billingAccountId") String billingAccountId, @Query("size") int monthCount);

    /**
     * Fetches all active and future alerts for user
     *
     * @param page Page of results
     * @return Single which emits an {@link UsageAlertsResponse}
     */
    @GET("manageCompany/usageAlert/details")
    Single<UsageAlertsResponse> getUsageAlerts(@Query("page") int page);

}
