/*
 * Wraps the inbox's backend calls for presenters. Single results are moved to the io scheduler and
 * observed on the main thread by onMain. Completable changes get the same schedulers inline.
 * markAsRead(Notification) also sets the object's status at once, before any subscription.
 */
package app.ui;

import com.meldalio.oneapp.notification.api.request.AddOnRequested;
import com.meldalio.oneapp.notification.api.request.BatchRequest;
import com.meldalio.oneapp.notification.api.response.AddOnRequestedResponse;
import com.meldalio.oneapp.notification.data.entity.Notification;
import com.meldalio.oneapp.notification.data.entity.ShipmentOrderDetails;
import com.meldalio.oneapp.notification.data.entity.Ticket;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The inbox's backend calls (NotificationApi): each runs on the io scheduler and answers on the
 * main thread.
 */
public class NotificationRepository {

    /**
     * Every call reaches the backend through the loader's apiInterface.
     */
    private final NotificationListLoader loader;

    public NotificationRepository(NotificationListLoader loader) {
        this.loader = loader;
    }

    public Single<List<Notification>> getMessages() {
        return onMain(loader.apiInterface.getMessages());
    }

    public Single<Notification> getMessageDetails(String notificationId) {
        return onMain(loader.apiInterface.getMessageDetails(notificationId));
    }

    /**
     * Sends the notification back with the READ status; the notification object is changed too.
     */
    public Completable markAsRead(Notification notification) {
        // The status is set when this method is called, not when the Completable is subscribed,
        // and it stays READ whatever the request's outcome.
        notification.setStatus(Notification.Status.READ);
        return loader.apiInterface.updateMessage(notification.getId(), notification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteMessage(String notificationId) {
        return loader.apiInterface.deleteMessage(notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Marks the messages read in one call (v2/messages/batch/update/).
     */
    public Completable markAsRead(List<String> notificationIds) {
        // The batch request carries the ids and the status string "read".
        return loader.apiInterface.updateMessagesBatch(new BatchRequest(notificationIds, "read"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes the messages in one call (v2/messages/batch/delete/).
     */
    public Completable deleteMessages(List<String> notificationIds) {
        // Deletion uses the same request type with a null status.
        return loader.apiInterface.deleteMessagesBatch(new BatchRequest(notificationIds, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ShipmentOrderDetails> getShipmentOrderDetails(String orderId, String trackingId) {
        return onMain(loader.apiInterface.getShipmentOrderDetails(orderId, trackingId));
    }

    public Single<Ticket> getTicket(String ticketId) {
        return onMain(loader.apiInterface.getTicket(ticketId));
    }

    public Single<AddOnRequestedResponse> requestAddOn(String orderId, AddOnRequested request) {
        return onMain(loader.apiInterface.requestAddOn(orderId, request));
    }

    /**
     * This sets the scheduler pair every Single here is given: the work runs on io and the result
     * arrives on the main thread.
     */
    private static <T> Single<T> onMain(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
