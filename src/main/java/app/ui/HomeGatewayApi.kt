/*
 * Declares the HTTP endpoints under hgw/ for homes, devices, consents, adhoc rules and timed
 * rules, and each one returns an RxJava Observable. Reads are tagged with @CacheRead and one group
 * name, and writes with @CacheInvalidate and the groups they touch. The same strings (hgw_home,
 * hgw_devices, hgw_rules, hgw_consent) pair each write with the reads it affects. Calls whose
 * callers need the status code return Response<String>; the rest return a parsed body.
 * Transactional variants carry their id in the X-TRANSACTION-ID header.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.request.AdhocRuleRequest
import com.meldalio.oneapp.homegatewayinterface.data.request.CreateRuleRequest
import com.meldalio.oneapp.homegatewayinterface.data.request.EditDeviceRequest
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.Device
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.HomeLockStatus
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL set where the
 * service is built.
 */
@ApiService
interface HomeGatewayApi {

    @GET("hgw/home/status/")
    fun getHomeLockStatus(@Query("homeId") homeId: String): Observable<HomeLockStatus>

    /**
     * timeStamp and timezone are query parameters, so each distinct pair forms a distinct request
     * URL.
     */
    @GET("hgw/rule/timed/")
    @CacheRead("hgw_rules")
    fun getTimeRules(@Query("homeId") homeId: String, @Query("timeStamp") timeStamp: String ,@Query("timezone") timezone: String): Observable<TimeRuleListResponse>

    @PUT("hgw/home/checkProductCapabilities")
    fun checkProductCapabilities(@Body products: List<HgwProductMapping>): Observable<List<HgwProductMapping>>

    @GET("hgw/home/details/")
    @CacheRead("hgw_home")
    fun getHomeDetails(@Query("homeId") homeId: String): Observable<HgwHomeDetailResponse>

    /**
     * All four inputs travel as query parameters, and Retrofit writes enableHgwConsent as true or
     * false.
     */
    @GET("hgw/home/")
    fun createHome(@Query("name") name: String, @Query("productId") productId: String, @Query("hgwProductId") hgwProductId: String, @Query("enableHgwConsent") enableHgwConsent: Boolean): Observable<HgwHomeResponse>

    @GET("hgw/device/")
    @CacheRead("hgw_devices")
    fun getDevices(@Query("homeId") homeId: String): Observable<HgwHomeDeviceResponse>

    /**
     * Same path and cache group as getDevices; the Cache-Control: no-cache header and the changing
     * refreshTime value ask HTTP caches to revalidate instead of serving a stored copy.
     */
    @GET("hgw/device/")
    @CacheRead("hgw_devices")
    @Headers("Cache-Control: no-cache")
    fun getDevicesNoCache(@Query("homeId") homeId: String, @Query("refreshTime") timestamp: Int): Observable<HgwHomeDeviceResponse>

    /**
     * Three query filters select the consents, which are read under hgw_consent, the group
     * updateConsent clears.
     */
    @GET("hgw/consents")
    @CacheRead("hgw_consent")
    fun getConsents(
        @Query("productId") productId: String,
        @Query("group") group: String,
        @Query("source") source: String
    ): Observable<ConsentListResponse>

    /**
     * Because the result is wrapped in Response, a non-2xx status arrives in onNext with its code
     * instead of failing the Observable.
     */
    @PUT("hgw/consents")
    @CacheInvalidate("hgw_consent")
    fun updateConsent(@Body consents: UpdateConsentRequest): Observable<Response<String>>

    /**
     * Several methods post to hgw/rule/adhoc/ and differ only in deviceId, transaction header and
     * body type. The home-level ones clear hgw_home, and the device-level ones clear hgw_devices.
     */
    @POST("hgw/rule/adhoc/")
    @CacheInvalidate("hgw_home")
    fun createAdhocRuleForHome(@Query("homeId") homeId: String, @Header("X-TRANSACTION-ID") transactionId: String, @Body adhocRuleRequest: Any): Observable<Response<String>>

    @POST("hgw/rule/adhoc/")
    @CacheInvalidate("hgw_home")
    fun createAdhocRuleForHomeRequest(@Query("homeId") homeId: String, @Body adhocRuleRequest: AdhocRuleRequest): Observable<Response<String>>

    /**
     * createAdhocRule below declares an identical request and cache group.
     */
    @POST("hgw/rule/adhoc/")
    @CacheInvalidate("hgw_devices")
    fun createAdhocRuleForDevice(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Body adhocRuleRequest: AdhocRuleRequest): Observable<Response<String>>

    @GET("hgw/device/")
    @CacheRead("hgw_devices")
    fun getDevice(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String): Observable<Device>

    /**
     * Device-level counterpart of getDevicesNoCache, adding deviceId to the same query.
     */
    @GET("hgw/device/")
    @CacheRead("hgw_devices")
    @Headers("Cache-Control: no-cache")
    fun getDeviceNoCache(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String,@Query("refreshTime") timestamp: Int): Observable<Device>

    @DELETE("hgw/device/")
    @CacheInvalidate("hgw_devices", "hgw_rules")
    fun deleteDevice(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Query("context") context: String): Observable<Response<String>>

    /**
     * The body is returned as a plain String, not a Response, so a non-2xx status fails the
     * Observable.
     */
    @POST("hgw/device/")
    @CacheInvalidate("hgw_devices")
    fun editDevice(@Body body: EditDeviceRequest, @Query("homeId") homeId: String, @Query("deviceId") deviceId: String): Observable<String>

    @POST("hgw/rule/adhoc/")
    @CacheInvalidate("hgw_devices")
    fun createAdhocRule(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Body adhocRuleRequest: AdhocRuleRequest): Observable<Response<String>>

    /**
     * ruleId goes in the query next to homeId, and the body is the typed CreateRuleRequest.
     */
    @POST("hgw/rule/timed/")
    @CacheInvalidate("hgw_rules", "hgw_devices")
    fun createTimeRule(@Query("homeId") homeId: String, @Query("ruleId") ruleId: String, @Body timeRule: CreateRuleRequest): Observable<Response<String>>

    /**
     * Unlike createTimeRule, this sends no ruleId query and uses PUT.
     */
    @PUT("hgw/rule/timed/")
    @CacheInvalidate("hgw_rules", "hgw_devices")
    fun updateTimeRuleRequest(@Query("homeId") homeId: String, @Body body: CreateRuleRequest): Observable<Response<String>>

    @GET("hgw/rule/timed/")
    @CacheRead("hgw_rules")
    fun getTimeRule(@Query("homeId") homeId: String, @Query("ruleId") ruleId: String): Observable<TimeRuleDetailResponse>

    /**
     * cancelRule and deleteRule send the same DELETE with the same header; deleteRule differs only
     * in also clearing hgw_home.
     */
    @DELETE("hgw/rule/")
    @CacheInvalidate("hgw_devices", "hgw_rules")
    fun cancelRule(@Query("ruleId") ruleId: String, @Header("X-TRANSACTION-ID") transactionId: String): Observable<Response<String>>

    @DELETE("hgw/rule/")
    @CacheInvalidate("hgw_home", "hgw_devices", "hgw_rules")
    fun deleteRule(@Query("ruleId") ruleId: String, @Header("X-TRANSACTION-ID") transactionId: String): Observable<Response<String>>

    /**
     * deleteRuleInContext sends the same request and also clears hgw_home.
     */
    @DELETE("hgw/rule/")
    @CacheInvalidate("hgw_devices", "hgw_rules")
    fun deleteRuleById(@Query("ruleId") ruleId: String, @Query("context") context: String): Observable<Response<String>>

    @DELETE("hgw/rule/")
    @CacheInvalidate("hgw_home", "hgw_devices", "hgw_rules")
    fun deleteRuleInContext(@Query("ruleId") ruleId: String, @Query("context") context: String): Observable<Response<String>>

    @POST("hgw/device")
    @CacheInvalidate("hgw_home", "hgw_devices")
    fun updateDevicePassword(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Body updatePasswordRequest: UpdatePasswordRequest): Observable<Response<String>>

    /**
     * An Any body accepts any object, and the converter on the Retrofit instance decides how it is
     * written. The transactional methods below take the same kind of body.
     */
    @POST("hgw/device")
    @CacheInvalidate("hgw_home","hgw_devices")
    fun updateDevice(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Header("X-TRANSACTION-ID") transactionId: String, @Body adhocRuleRequest: Any): Observable<Response<String>>

    /**
     * Transactional form of updateTimeRuleRequest: the same PUT plus the header, with an untyped
     * body.
     */
    @PUT("hgw/rule/timed/")
    @CacheInvalidate("hgw_rules","hgw_devices")
    fun replaceTimeRule(@Query("homeId") homeId: String, @Header("X-TRANSACTION-ID") transactionId: String, @Body createRuleRequest: Any): Observable<Response<String>>

    /**
     * Timed-rule update sent as a POST to the create path, identified by ruleId and carrying a
     * transaction id.
     */
    @POST("hgw/rule/timed/")
    @CacheInvalidate("hgw_rules","hgw_devices")
    fun updateTimeRuleTransaction(@Query("homeId") homeId: String, @Query("ruleId") ruleId: String, @Header("X-TRANSACTION-ID") transactionId: String, @Body createRuleRequest: Any): Observable<Response<String>>

    /**
     * createDeviceAdhocRule below declares an identical request.
     */
    @POST("hgw/rule/adhoc/")
    @CacheInvalidate("hgw_devices")
    fun createDeviceAdhocRuleTransaction(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Header("X-TRANSACTION-ID") transactionId: String, @Body adhocRuleRequest: Any): Observable<Response<String>>

    @POST("hgw/rule/adhoc/")
    @CacheInvalidate("hgw_devices")
    fun createDeviceAdhocRule(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Header("X-TRANSACTION-ID") transactionId: String, @Body adhocRuleRequest: Any): Observable<Response<String>>

    /**
     * Transactional form of deleteDevice, with the X-TRANSACTION-ID header in place of the context
     * query.
     */
    @DELETE("hgw/device/")
    @CacheInvalidate("hgw_devices", "hgw_rules")
    fun deleteDeviceTransaction(@Query("homeId") homeId: String, @Query("deviceId") deviceId: String, @Header("X-TRANSACTION-ID") transactionId: String): Observable<Response<String>>

    /**
     * The empty companion object gives extension functions a HomeGatewayApi.Companion receiver.
     */
    companion object

}
