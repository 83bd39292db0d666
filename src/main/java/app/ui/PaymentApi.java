package app.ui;

import com.meldalio.oneapp.payment.api.request.CalculateAmountRequest;
import com.meldalio.oneapp.payment.api.request.JuvoTopUpRequest;
import com.meldalio.oneapp.payment.api.request.LoyaltyTopUpRequest;
import com.meldalio.oneapp.payment.api.request.MakePaymentMethodDefault;
import com.meldalio.oneapp.payment.api.request.PaymentMethodRequest;
import com.meldalio.oneapp.payment.api.request.ProcessPaymentRequest;
import com.meldalio.oneapp.payment.api.request.ProductOrderPaymentRequest;
import com.meldalio.oneapp.payment.api.request.ProductOrderUpfrontRequest;
import com.meldalio.oneapp.payment.api.request.TopUpRequest;
import com.meldalio.oneapp.payment.api.request.VoucherTopUpRequest;
import com.meldalio.oneapp.payment.api.response.PaySubscriptionResponse;
import com.meldalio.oneapp.payment.api.response.PaymentResponse;
import com.meldalio.oneapp.payment.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.payment.api.response.TrnDirectParamsInfo;
import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import com.meldalio.oneapp.payment.data.entity.LoyaltyPaymentMethod;
import com.meldalio.oneapp.payment.data.entity.Payment;
import com.meldalio.oneapp.payment.data.entity.PaymentMethod;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import com.meldalio.oneapp.payment.data.entity.PaymentWithBankTransfer;
import com.meldalio.oneapp.payment.data.entity.VoucherPaymentMethod;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the payment endpoints. Each call returns an RxJava Single or Completable,
 * so no request is sent until something subscribes.
 */
@ApiDefinition
public interface PaymentApi {

    /*--------------------------------------------------------- *
     * ------------------- Payment methods API ---------------- *
     * --------------------------------------------------------*/

    /**
     * GET /paymentMethods/
     * Returns a list of payment methods for the given type and purpose
     *
     * @param type                     payment method type
     * @param purpose                  payment method purpose
     * @param prepaidProductIdentifier prepaid product id
     * @return payment methods
     */
    @Embed(value = "payment_methods")
    @GET("paymentMethods/")
    Single<List<PaymentMethod>> getPaymentMethods(@Query("type") String type,
                                                  @Query("purpose") String purpose,
                                                  @Query("prepaidProductId") String prepaidProductIdentifier,
                                                  @Query("newFlow") boolean subscriptionServiceEnabled);

    /**
     * GET /paymentMethods/list
     * Returns a list of payment methods for the related product.
     */
    @GET("paymentMethods/list")
    Single<List<AdditionalInfoItem>> getPaymentMethodList(@Query("relatedProductId") String relatedProductId,
                                                          @Query("purpose") String purpose);

    @GET("paymentMethods/list")
    Single<List<AdditionalInfoItem>> getPaymentMethodListByEntity(@Query("relatedEntityId") String relatedProductId,
                                                                  @Query("purpose") String purpose,
                                                                  @Query("relatedEntityType") String type);


    /**
     * subscriptionServiceEnabled is a primitive, so it is always sent. onlyPreferred is a boxed
     * Boolean, and passing null drops the preferred filter from the request entirely.
     */
    @GET("paymentMethodsDetails/")
    Single<List<AdditionalInfoItem>> getPaymentMethodDetails(@Query("subscriptionServiceEnabled") boolean subscriptionServiceEnabled,
                                                             @Query("preferred") Boolean onlyPreferred);

    /**
     * GET /v2/paymentMethods/
     * Returns a list of payment methods for the given type and purpose
     *
     * @param type                    payment method type
     * @param purpose                 payment method purpose
     * @return payment methods
     */
    @Embed(value = "payment_methods")
    @GET("v2/paymentMethods/")
    Single<List<PaymentMethod>> getV2PaymentMethods(@Query("type") String type,
                                               @Query("purpose") String purpose,
                                               @Query("prepaidProductId") String prepaidProductIdentifier);

    /**
     * POST /paymentMethods/
     * Create payment method
     *
     * @param payload body
     * @return request
     */
    @Include("payment_methods")
    @POST("paymentMethods/")
    Single<PaymentMethodRequest> createPaymentMethod(@Body PaymentMethodRequest payload);

    /**
     * DELETE /paymentMethods/{id}
     * Delete payment method
     *
     * @param id payment method id
     */
    @Include("payment_methods")
    @DELETE("paymentMethods/{id}")
    Completable deletePaymentMethod(@Path("id") String id);

    /**
     * PUT /paymentMethods/{id}
     * Make payment method as default
     *
     * @param id      payment method id
     * @param payload body
     */
    @Include("payment_methods")
    @PUT("paymentMethods/{id}")
    Completable updateDefaultPaymentMethod(@Path("id") String id, @Body MakePaymentMethodDefault payload);

    /**
     * GET /juvo/paymentMethods/
     * Returns a list of payment methods specifically used for juvo payment methods
     *
     * @param type                    payment method type
     * @param purpose                 payment method purpose
     * @param prepaidProductIdentifier prepaid product id
     * @return payment methods
     */
    @GET("juvo/paymentMethods/")
    Single<List<JuvoPaymentMethod>> getJuvoPaymentMethods(@Query("type") String type, @Query("purpose") String purpose,
                                                          @Query("prepaidProductId") String prepaidProductIdentifier);

    /**
     * GET /paymentMethods/loyalty
     * Returns a list of payment methods specifically used for loyalty payment methods
     *
     * @param purpose payment method purpose
     */
    @GET("paymentMethods/loyalty")
    Single<List<LoyaltyPaymentMethod>> getLoyaltyPaymentMethods(@Query("purpose") String purpose);

    /**
     * The three tokenizedCards calls share one path and differ only in the filters they send. The
     * no-cache header makes any HTTP cache revalidate with the server, so a card added or removed
     * moments earlier still shows up correctly.
     */
    @GET("paymentMethods/tokenizedCards/")
    @Headers("Cache-Control: no-cache")
    Single<PaymentProvider> getTokenizedCards(@Query("purpose") String purpose,
                                              @Query("relatedPartyId") String relatedPartyId);

    /**
     * Filters by card type instead of related party. Same path and cache header as
     * getTokenizedCards.
     */
    @GET("paymentMethods/tokenizedCards/")
    @Headers("Cache-Control: no-cache")
    Single<PaymentProvider> getTokenizedCardsByType(@Query("purpose") String purpose,
                                              @Query("type") String type );

    /**
     * Filters by related entity; the id and its type are sent together.
     */
    @GET("paymentMethods/tokenizedCards/")
    @Headers("Cache-Control: no-cache")
    Single<PaymentProvider> getTokenizedCardsByEntity(@Query("purpose") String purpose,
                                                      @Query("relatedEntityId") String relatedEntityId,
                                                      @Query("relatedEntityType") String relatedEntityType );
    /**
     * GET payment method voucher
     */
    @GET("paymentMethods/voucher")
    Single<List<VoucherPaymentMethod>> getVoucherPaymentMethods(@Query("purpose") String purpose,
                                                                @Query("voucherCode") String voucherCode);

    /**
     * GET payment orders of the given bills
     * @param billIds bill ids
     */
    @GET("customerBills/paymentOrders/")
    Single<List<PaymentWithBankTransfer>> getPaymentOrdersWithBankTransfer(@Query("billId") String... billIds);

    /*----------------------------------------------------------*
     * ------------------- Profile PIN API ---------------------*
     * ---------------------------------------------------------*/

    @Headers("Cache-Control: no-cache")
    @GET("profilePin/permissions")
    Single<ProfilePinStatusResponse> getProfilePinStatus(@Query("profileId") String profileId);

    /*--------------------------------------------------------- *
     * ------------------- Topup related API calls --------------*
     * --------------------------------------------------------*/

    /**
     * POST juvo/balanceTopups/
     */
    @Include({"topup_offers", "payment_methods",
              "tokenized_cards", "topup_history",
              "topup_recurring", "topup_frequent_recipients"})
    @POST("juvo/balanceTopups/")
    Single<Response<PaymentResponse>> createJuvoTopUp(@Body JuvoTopUpRequest payload);

    /**
     * POST balanceTopups/
     */
    @Include({"topup_offers", "payment_methods",
              "tokenized_cards", "topup_history",
              "topup_recurring", "topup_frequent_recipients"})
    @POST("balanceTopups/")
    Single<Response<PaymentResponse>> createTopUp(@Body TopUpRequest payload);

    /**
     * POST balanceTopups/
     */
    @Include({"topup_offers", "payment_methods",
              "tokenized_cards", "topup_history",
              "topup_recurring", "topup_frequent_recipients"})
    @POST("balanceTopups/")
    Single<PaymentResult> createBalanceTopUp(@Body TopUpRequest payload);

    @POST("balanceTopups/")
    Single<Response<PaymentResponse>> createLoyaltyTopUp(@Body LoyaltyTopUpRequest payload);

    /**
     * Same as createLoyaltyTopUp, but with a voucher body.
     */
    @POST("balanceTopups/")
    Single<Response<PaymentResponse>> createVoucherTopUp(@Body VoucherTopUpRequest payload);

    /*----------------------------------------------------------*
     * ------------------- Calculation API ---------------------*
     * ---------------------------------------------------------*/

    @POST("payments/calculate/")
    Single<Payment> calculatePayment(@Body CalculateAmountRequest payload);

    /*----------------------------------------------------------*
     * ------------------- Creating payments API ---------------*
     * ---------------------------------------------------------*/

    /**
     * POST a payment paid by direct bank transfer: what the transfer gateway needs to start it.
     */
    @POST("payments/direct/")
    Single<TrnDirectParamsInfo> processDirectPayment(@Body ProcessPaymentRequest payload);

    /**
     * POST payments/
     */
    @Include({"bills", "payment_methods",
              "tokenized_cards"})
    @POST("payments/")
    Single<PaymentResponse> processPayment(@Body ProcessPaymentRequest payload);

    /**
     * POST payments/
     */
    @Include({"service_addons", "service_details", "service_consumption",
              "payment_methods", "tokenized_cards"})
    @POST("payments/")
    Single<PaymentResult> processPaymentWithServices(@Body ProcessPaymentRequest payload);

    /**
     * POST manageServices/orders
     *
     * @return PaymentResponse
     */
    @Include({"bills", "payment_methods",
              "tokenized_cards"})
    @POST("manageServices/orders")
    Single<PaymentResponse> createProductOrderPayment(@Body ProductOrderPaymentRequest body);

    /**
     * Posts to the same manageServices/orders path as createProductOrderPayment, with an upfront
     * body and a PaySubscriptionResponse reply.
     */
    @Include("tokenized_cards")
    @POST("manageServices/orders")
    Single<PaySubscriptionResponse> createUpfrontProductOrder(@Body ProductOrderUpfrontRequest body);

    /*-----------------------------------------------*
     * ------------------- Juvo API  ----------------*
     * ----------------------------------------------*/

    @GET("juvo/eligibility/")
    Single<CreditCheckResult> getJuvoEligibility(@Query("serviceProductId") String productId);
}
