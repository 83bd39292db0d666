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

import app.ui.mry;
import app.ui.mss;
import app.ui.omy;
import app.ui.omz;
import app.ui.one;
import app.ui.ong;
import app.ui.onl;
import app.ui.onp;
import app.ui.onq;

/**
 * Reads are cached under the "messages" group. Every write below that clears the group makes the
 * next read fetch fresh data.
 */
@ApiService
public interface NotificationApi {
    @CachedRequest(group = "messages")
    @one(ˊ = "v2/messages/{id}/details/")
    mss<Notification> getMessageDetails(@onl(ˊ = "id") String str);

    @CachedRequest(group = "messages")
    @one(ˊ = "v2/messages/")
    mss<List<Notification>> getMessages();

    @CachedRequest(group = "messages")
    @one(ˊ = "v2/messages/unread")
    mss<UnreadNotification> getUnreadMessages();

    @CachedRequest(group = "messages")
    @one(ˊ = "shipmentOrders/{orderId}")
    mss<ShipmentOrderDetails> getShipmentOrderDetails(@onl(ˊ = "orderId") String str, @onq(ˊ = "trackingId") String str2);

    @CachedRequest(group = "messages")
    @one(ˊ = "tickets/{ticketId}")
    mss<Ticket> getTicket(@onl(ˊ = "ticketId") String str);

    /**
     * This add-on request clears the message cache as well.
     */
    @InvalidatesCache(group = "messages")
    @ong(ˊ = "manageServices/adminOrder/{id}")
    mss<AddOnRequestedResponse> requestAddOn(@onl(ˊ = "id") String str, @omy AddOnRequested addOnRequested);

    @InvalidatesCache(group = "messages")
    @ong(ˊ = "v2/messages/{id}/")
    mry updateMessage(@onl(ˊ = "id") String str, @omy Notification notification);

    @InvalidatesCache(group = "messages")
    @onp(ˊ = "v2/messages/batch/update/")
    mry updateMessagesBatch(@omy BatchRequest batchRequest);

    @InvalidatesCache(group = "messages")
    @omz(ˋ = "v2/messages/{id}/")
    mry deleteMessage(@onl(ˊ = "id") String str);

    @InvalidatesCache(group = "messages")
    @onp(ˊ = "v2/messages/batch/delete/")
    mry deleteMessagesBatch(@omy BatchRequest batchRequest);

    /**
     * This call carries no cache annotation, so submitting an inbox action leaves cached messages
     * in place until another write clears them.
     */
    @onp(ˊ = "inboxAction")
    mss<InboxActionResponse> submitInboxAction(@omy ActionRequest actionRequest);
}
