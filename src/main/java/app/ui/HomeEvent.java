package app.ui;

/**
 * Something a screen asks of the home shell; the payload says what (for example the menu entry to
 * show).
 */
public final class HomeEvent {

    private final Object payload;

    public HomeEvent(Object payload) {
        this.payload = payload;
    }

    public Object payload() {
        return payload;
    }
}
