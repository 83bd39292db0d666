/*
 * Declares the Retrofit endpoints for inbox messages, shipment orders, tickets, add-on requests
 * and inbox actions. Each method returns an RxJava Single that emits one decoded body or an error,
 * or a Completable that only signals success or failure. Reads carry @CachedRequest, and the PUT,
 * POST and DELETE calls except submitInboxAction carry @InvalidatesCache, both naming the group
 * "messages"; submitInboxAction carries neither.
 */
package app.ui;

import com.meldalio.oneapp.notification.api.request.ActionRequest;
import com.meldalio.oneapp.notification.api.request.AddOnRequested;
import com.meldalio.oneapp.notification.api.request.BatchRequest;
import com.meldalio.oneapp.notification.api.response.AddOnRequestedResponse;
import com.meldalio.oneapp.notification.api.response.InboxActionResponse;
import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notification.data.entity.ShipmentOrderDetails;
import com.meldalio.oneapp.notification.data.entity.Ticket;
import com.meldalio.oneapp.notification.data.entity.UnreadNotification;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ApiService
public interface NotificationApi {
    /**
     * Retrofit substitutes id into the {id} segment and URL-encodes it, so an id containing a
     * slash stays within one segment.
     */
    @CachedRequest(group = "messages")
    @GET(value = "v2/messages/{id}/details/")
    Single<Notification> getMessageDetails(@Path(value = "id") String id);

    /**
     * Paths resolve relative to the Retrofit base URL and keep their trailing slash exactly as
     * written.
     */
    @CachedRequest(group = "messages")
    @GET(value = "v2/messages/")
    Single<List<Notification>> getMessages();

    @CachedRequest(group = "messages")
    @GET(value = "v2/messages/unread")
    Single<UnreadNotification> getUnreadMessages();

    /**
     * trackingId is sent as a query parameter, which Retrofit leaves out of the URL when it is
     * null, while orderId fills the path.
     */
    @CachedRequest(group = "messages")
    @GET(value = "shipmentOrders/{orderId}")
    Single<ShipmentOrderDetails> getShipmentOrderDetails(@Path(value = "orderId") String orderId, @Query(value = "trackingId") String trackingId);

    @CachedRequest(group = "messages")
    @GET(value = "tickets/{ticketId}")
    Single<Ticket> getTicket(@Path(value = "ticketId") String ticketId);

    @InvalidatesCache(group = "messages")
    @PUT(value = "manageServices/adminOrder/{id}")
    Single<AddOnRequestedResponse> requestAddOn(@Path(value = "id") String id, @Body AddOnRequested addOnRequested);

    @InvalidatesCache(group = "messages")
    @PUT(value = "v2/messages/{id}/")
    Completable updateMessage(@Path(value = "id") String id, @Body Notification notification);

    /**
     * Batch updates and deletes go as a POST with a BatchRequest body rather than one call per id.
     */
    @InvalidatesCache(group = "messages")
    @POST(value = "v2/messages/batch/update/")
    Completable updateMessagesBatch(@Body BatchRequest batchRequest);

    @InvalidatesCache(group = "messages")
    @DELETE(value = "v2/messages/{id}/")
    Completable deleteMessage(@Path(value = "id") String id);

    @InvalidatesCache(group = "messages")
    @POST(value = "v2/messages/batch/delete/")
    Completable deleteMessagesBatch(@Body BatchRequest batchRequest);

    @POST(value = "inboxAction")
    Single<InboxActionResponse> submitInboxAction(@Body ActionRequest actionRequest);
}
