/*
 * Declares the contract for sending analytics events, log messages and billing, checkout, update
 * and purchase notifications to a tracker. Only prepare and the Object overload of
 * trackStringEvent have bodies; the latter turns a screen into its class name and delegates to the
 * String overload, so implementers supply everything else. Several operations come in pairs that
 * differ by one extra argument, such as track and trackWithPriority, or logMessage and
 * logMessageWithLevel.
 */
package app.ui;

import java.util.HashMap;

public interface EventTracker {
    void flush();

    /**
     * Readies the tracker before a screen sends its first events; the trackers here need nothing
     * readied.
     */
    default void prepare() {
    }

    void track(Object event, String category, AnalyticsEvent analyticsEvent);

    /**
     * Takes the same arguments as track plus an int priority; how that priority is read is left to
     * the implementation.
     */
    void trackWithPriority(Object event, String category, AnalyticsEvent analyticsEvent, int priority);

    void logMessage(String message);

    void logMessageWithLevel(String message, int level);

    void trackNamedEvent(String name, String category, String label, AnalyticsEvent analyticsEvent);

    void trackStringEvent(String category, String label, AnalyticsEvent analyticsEvent);

    /** As trackStringEvent(String, ...), the screen's class name being the category. */
    default void trackStringEvent(Object screen, String label, AnalyticsEvent analyticsEvent) {
        // getName yields the package-qualified name rather than the simple name; a null screen
        // throws NullPointerException before the delegate runs.
        trackStringEvent(screen.getClass().getName(), label, analyticsEvent);
    }

    void sendEvent(BillParameter billParameter, int amount);

    void register(Object event);

    void registerWithKey(Object event, String category);

    void trackPair(String category, String label, AnalyticsEvent analyticsEvent);

    void trackFull(String category, String action, AnalyticsEvent event, boolean isFirst, int priority);

    void sendEventWithCode(BillParameter billParameter, int amount);

    void addListener(CheckoutParameter checkoutParameter);

    void applyUpdate(UpdateRequest updateRequest, int code);

    void store(Object event, AnalyticsEvent analyticsEvent);

    void notifyState(LabelEventParams labelEventParams, int code);

    void dispatch(BillParameter billParameter, int amount);

    void removeListener(CheckoutParameter checkoutParameter, int code);

    void unregisterUpdate(UpdateRequest updateRequest);

    void submitRecord(String name, String category, AnalyticsEvent analyticsEvent, int priority);

    void submit(String category, AnalyticsEvent analyticsEvent);

    void submitWithPriority(String category, AnalyticsEvent analyticsEvent, int priority);

    /**
     * The parameter is typed as HashMap rather than Map, so callers must pass that concrete class
     * or a subclass.
     */
    void submitParams(HashMap<String, String> params, String category);

    void send(BillParameter billParameter);

    void handleResult(PurchaseParameter purchaseParameter, int code);
}
