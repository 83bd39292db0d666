// Stand-in for the MoEngage SDK's event bus (analytics service): events posted to it are only
// logged; nothing is sent to the service.
package app.ui;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        Logger2.debug("Analytics event: " + event.getClass().getSimpleName());
    }
}
