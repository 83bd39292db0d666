package app.ui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ui.msp;
import app.ui.mtd;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myf;
import app.ui.ncg;
import app.ui.ncr;
import app.ui.nct;
import app.ui.ncy;

/**
 * Each handler is fed from messages. delivered records which Message2 instances each handler has
 * been shown.
 */
@ncy
public class MessageQueue {

    protected ncr<Message2> messages;
    protected Map<AlertHandler, mtd> subscriptions;
    protected Map<AlertHandler, Set<Message2>> delivered;

    @nct
    public MessageQueue() {
        this.messages = ncr.ʼ();
        this.subscriptions = new HashMap<>();
        this.delivered = new HashMap<>();
    }

    public final void subscribe(AlertHandler alertHandler) {
        // Created first because isUndelivered and deliver call get() on this map and would throw
        // on a missing entry. Subscribing again resets the set.
        this.delivered.put(alertHandler, new HashSet<>());
        ncr<Message2> relay = this.messages;
        ItemPresentPredicate presentPredicate = ItemPresentPredicate.INSTANCE;
        mub.ˋ(presentPredicate, "predicate is null");
        // The first filter drops the SENTINEL that clear() and deliver() push.
        msp presentFiltered = new myf<>(relay, presentPredicate);
        mtp presentHook = ncg.ˊॱ;
        // When the ncg.ˊॱ hook is set, each stage passes through ncg.ˎ; otherwise it is used as
        // is.
        msp presentObservable = presentHook != null ? (msp) ncg.ˎ(presentHook, presentFiltered) : presentFiltered;
        SubscriptionFilter subscriptionFilter = new SubscriptionFilter(this, alertHandler);
        mub.ˋ(subscriptionFilter, "predicate is null");
        msp undeliveredFiltered = new myf<>(presentObservable, subscriptionFilter);
        mtp undeliveredHook = ncg.ˊॱ;
        mtd disposable = (undeliveredHook != null ? (msp) ncg.ˎ(undeliveredHook, undeliveredFiltered) : undeliveredFiltered)
                .ˎ(new DeliveryAction(this, alertHandler), mtx.ʼ, mtx.ˊ, mtx.ˊ());
        // Kept so unsubscribe can call ˊ() on it.
        this.subscriptions.put(alertHandler, disposable);
    }

    public final void unsubscribe(AlertHandler alertHandler) {
        if (alertHandler != null) {
            // A null handler is ignored. The handler is dismissed before its subscription is torn
            // down.
            alertHandler.dismiss();
            mtd disposable = this.subscriptions.get(alertHandler);
            if (disposable != null) {
                disposable.ˊ();
            }
            this.subscriptions.remove(alertHandler);
            // After this removal, deliver and isUndelivered must not be reached for this handler.
            this.delivered.remove(alertHandler);
        }
    }

    public final void show(CharSequence charSequence) {
        // This is the only overload that sets isDismissible. Like showPersistent, it passes
        // duration -1.
        enqueue(charSequence, -1, null, null, false, true, true);
    }

    public final void show(CharSequence charSequence, long j) {
        enqueue(charSequence, j, null, null, false, false, true);
    }

    public final void show(CharSequence charSequence, long j, boolean z) {
        enqueue(charSequence, j, null, null, z, false, true);
    }

    public final void showPersistent(CharSequence charSequence) {
        enqueue(charSequence, -1, null, null, false, false, true);
    }

    public final void show(CharSequence charSequence, CharSequence charSequence2) {
        // Action overloads default j to 5000, or to 10000 when a Runnable is given.
        enqueue(charSequence, 5000, charSequence2, null, false, false, true);
    }

    public final void show(CharSequence charSequence, boolean z) {
        enqueue(charSequence, 5000, null, null, z, false, true);
    }

    public final void show(CharSequence charSequence, CharSequence charSequence2, Runnable runnable) {
        enqueue(charSequence, 10000, charSequence2, runnable, false, false, true);
    }

    public final void show(CharSequence charSequence, long j, CharSequence charSequence2, Runnable runnable) {
        enqueue(charSequence, j, charSequence2, runnable, false, false, true);
    }

    /**
     * z is isHtml, z2 is isDismissible and z3 is clearsPrevious. Every overload here passes true
     * for z3, and hasAction follows from charSequence2 being non-null.
     */
    public final void enqueue(CharSequence charSequence, long j, CharSequence charSequence2, Runnable runnable, boolean z, boolean z2, boolean z3) {
        ncr<Message2> behaviorRelay = this.messages;
        Message2 message2 = new Message2();
        message2.text = charSequence;
        message2.duration2 = j;
        message2.actionText = charSequence2;
        message2.hasAction = charSequence2 != null;
        message2.callback = runnable;
        message2.isDismissible = z2;
        message2.isHtml = z;
        message2.clearsPrevious = z3;
        behaviorRelay.ˎ(message2);
    }

    public final void clear() {
        // The first filter in subscribe drops the SENTINEL, so no handler is shown anything for
        // it.
        this.messages.ˎ(Message2.SENTINEL);
    }

    // True while the message has not yet been shown to this handler.
    static boolean isUndelivered(MessageQueue queue, AlertHandler alertHandler, Message2 message2) {
        return !queue.delivered.get(alertHandler).contains(message2);
    }

    // Records the message as shown, hands it to the handler and resets the stream to the sentinel.
    static void deliver(MessageQueue queue, AlertHandler alertHandler, Message2 message2) {
        // Message2 has no equals or hashCode, so the set holds instances and two messages with
        // equal text are tracked apart.
        queue.delivered.get(alertHandler).add(message2);
        // Dismissing before show keeps the new alert from being removed along with the old one.
        if (message2.clearsPrevious) {
            alertHandler.dismiss();
        }
        alertHandler.show(message2.text, message2.duration2, message2.hasAction, message2.actionText,
                message2.callback, message2.isHtml, message2.isDismissible);
        queue.messages.ˎ(Message2.SENTINEL);
    }
}
