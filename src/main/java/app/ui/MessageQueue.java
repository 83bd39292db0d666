/*
 * Distributes user messages to any number of AlertHandlers through one BehaviorSubject. Each show
 * overload builds a Message2 in enqueue and publishes it. Each handler gets its own chain that
 * drops the sentinel and then applies a per-handler filter before a delivery action. Delivery
 * records the message in that handler's delivered set, optionally dismisses the current alert,
 * shows the new one, and republishes the sentinel. All three maps are keyed by handler: subscribe
 * creates the entries and unsubscribe removes them, so a handler must be subscribed before
 * messages reach it.
 */
package app.ui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageQueue {

    /**
     * Holds the latest message and replays it to each new subscriber, so a message published while
     * no handler is subscribed is shown to the next handler that subscribes.
     */
    protected BehaviorSubject<Message2> messages;
    protected Map<AlertHandler, Disposable> subscriptions;
    /**
     * Messages already shown to each handler, tracked by identity. Each enqueue creates a new
     * instance, so two messages with the same text are both shown. A set grows until its handler
     * unsubscribes or subscribes again.
     */
    protected Map<AlertHandler, Set<Message2>> delivered;

    @Inject
    public MessageQueue() {
        this.messages = BehaviorSubject.create();
        this.subscriptions = new HashMap<>();
        this.delivered = new HashMap<>();
    }

    /**
     * Subscribing the same handler twice first disposes the old chain, so the handler never
     * receives a message twice through two live subscriptions.
     */
    public final void subscribe(AlertHandler alertHandler) {
        Disposable previous = this.subscriptions.get(alertHandler);
        if (previous != null) {
            previous.dispose();
        }
        // Has to be in place before subscribing. The BehaviorSubject emits its current value
        // during subscribe, and isUndelivered reads this set without a null check.
        this.delivered.put(alertHandler, new HashSet<>());
        ItemPresentPredicate presentPredicate = ItemPresentPredicate.INSTANCE;
        ObjectHelper.requireNonNull(presentPredicate, "predicate is null");
        // Order of filtering: the sentinel is removed first, then the per-handler filter runs on
        // real messages only.
        Observable presentFiltered = new ObservableFilter<>(this.messages, presentPredicate);
        Function presentHook = RxJavaPlugins.getOnObservableAssembly();
        // When the RxJavaPlugins.getOnObservableAssembly() hook is set, each stage passes through RxJavaPlugins.onAssembly; otherwise it is used as
        // is.
        Observable presentObservable = presentHook != null ? RxJavaPlugins.onAssembly(presentFiltered) : presentFiltered;
        SubscriptionFilter subscriptionFilter = new SubscriptionFilter(this, alertHandler);
        ObjectHelper.requireNonNull(subscriptionFilter, "predicate is null");
        // The per-handler filter is built with this queue and the handler, so each subscription
        // checks only its own handler's state.
        Observable undeliveredFiltered = new ObservableFilter<>(presentObservable, subscriptionFilter);
        Function undeliveredHook = RxJavaPlugins.getOnObservableAssembly();
        // Errors have no handler of their own; completion and subscription callbacks do nothing.
        Disposable disposable = (undeliveredHook != null ? RxJavaPlugins.onAssembly(undeliveredFiltered) : undeliveredFiltered)
                .subscribe(new DeliveryAction(this, alertHandler), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Kept so unsubscribe can call dispose() on it.
        this.subscriptions.put(alertHandler, disposable);
    }

    /**
     * A null handler is ignored. Otherwise the visible alert is dismissed, and the chain is
     * disposed before the delivered set is removed, so no message can reach the per-handler filter
     * after its set is gone.
     */
    public final void unsubscribe(AlertHandler alertHandler) {
        if (alertHandler != null) {
            alertHandler.dismiss();
            Disposable disposable = this.subscriptions.get(alertHandler);
            if (disposable != null) {
                disposable.dispose();
            }
            this.subscriptions.remove(alertHandler);
            this.delivered.remove(alertHandler);
        }
    }

    public final void show(CharSequence text) {
        // Duration -1, no action, dismissible. The only difference from showPersistent is that
        // showPersistent passes false for isDismissible.
        enqueue(text, -1, null, null, false, true, true);
    }

    public final void show(CharSequence text, long duration) {
        enqueue(text, duration, null, null, false, false, true);
    }

    public final void show(CharSequence text, long duration, boolean isHtml) {
        enqueue(text, duration, null, null, isHtml, false, true);
    }

    public final void showPersistent(CharSequence text) {
        enqueue(text, -1, null, null, false, false, true);
    }

    public final void show(CharSequence text, CharSequence actionText) {
        // Action overloads default duration to 5000, or to 10000 when a Runnable is given.
        enqueue(text, 5000, actionText, null, false, false, true);
    }

    public final void show(CharSequence text, boolean isHtml) {
        // HTML variant with the same 5000 duration as the action-text overload.
        enqueue(text, 5000, null, null, isHtml, false, true);
    }

    public final void show(CharSequence text, CharSequence actionText, Runnable action) {
        enqueue(text, 10000, actionText, action, false, false, true);
    }

    public final void show(CharSequence text, long duration, CharSequence actionText, Runnable action) {
        enqueue(text, duration, actionText, action, false, false, true);
    }

    /**
     * Asks before an action: the message stays until dismissed, and its action, labelled with
     * title, runs the given action.
     */
    public final void showConfirmation(CharSequence title, CharSequence message, Runnable action) {
        enqueue(message, -1, title, action, false, true, true);
    }

    /**
     * Every overload here passes true for clearsPrevious, and hasAction follows from actionText
     * being non-null.
     */
    public final void enqueue(CharSequence text, long duration, CharSequence actionText, Runnable callback, boolean isHtml, boolean isDismissible, boolean clearsPrevious) {
        // A fresh instance each time gives the message its own identity in the delivered sets.
        Message2 message2 = new Message2();
        message2.text = text;
        message2.duration2 = duration;
        message2.actionText = actionText;
        message2.hasAction = actionText != null;
        message2.callback = callback;
        message2.isDismissible = isDismissible;
        message2.isHtml = isHtml;
        message2.clearsPrevious = clearsPrevious;
        // Delivered at once to every live subscription and kept as the latest value for later
        // subscribers.
        this.messages.onNext(message2);
    }

    /**
     * Only replaces the latest value. Live handlers filter the sentinel out, so nothing already on
     * screen is dismissed; a handler subscribing later gets no stale message.
     */
    public final void clear() {
        this.messages.onNext(Message2.SENTINEL);
    }

    // True while the message has not yet been shown to this handler.
    static boolean isUndelivered(MessageQueue queue, AlertHandler alertHandler, Message2 message2) {
        // Throws NullPointerException if the handler has no set, meaning it never subscribed or
        // has since unsubscribed.
        return !queue.delivered.get(alertHandler).contains(message2);
    }

    // Records the message as shown, hands it to the handler and resets the stream to the sentinel.
    static void deliver(MessageQueue queue, AlertHandler alertHandler, Message2 message2) {
        // Recorded before showing, so the same instance cannot reach this handler twice while the
        // current subscription lives.
        queue.delivered.get(alertHandler).add(message2);
        // Every message built by enqueue has this set, so the previous alert is dismissed before
        // the new one appears.
        if (message2.clearsPrevious) {
            alertHandler.dismiss();
        }
        alertHandler.show(message2.text, message2.duration2, message2.hasAction, message2.actionText,
                message2.callback, message2.isHtml, message2.isDismissible);
        // The sentinel becomes the latest value. A handler that subscribes again starts with an
        // empty delivered set, so without this reset the BehaviorSubject would replay the shown
        // message to it.
        queue.messages.onNext(Message2.SENTINEL);
    }
}
