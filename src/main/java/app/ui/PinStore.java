package app.ui;

import com.meldalio.oneapp.core.data.entity.Pin;

/**
 * The PIN request of the service being connected, kept between the steps of the flow: the step
 * that takes the service id submits it (with the nonce once a PIN was sent), the step that takes
 * the PIN loads it.
 */
public class PinStore {

    private Pin pin;

    /** The request kept; null before any. */
    public Pin load() {
        return pin;
    }

    public void save(Pin pin) {
        this.pin = pin;
    }

    /** A new request, in place of the one kept. */
    public void submit(Pin pin) {
        save(pin);
    }
}
