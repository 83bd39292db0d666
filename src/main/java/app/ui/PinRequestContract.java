package app.ui;

/**
 * The step that asks for a PIN to be sent to a service: the screen's presenter hears whether the
 * PIN went out.
 */
public final class PinRequestContract {

    private PinRequestContract() {
    }

    public interface View extends PasscodeScreenView {

        /** The PIN was sent; the flow goes on to enter it. */
        void onPinRequested();

        /** No PIN could be sent to the service. */
        void onPinRequestFailed(Throwable error);
    }
}
