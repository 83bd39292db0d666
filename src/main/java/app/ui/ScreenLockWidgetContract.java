package app.ui;

/**
 * A card of the screen lock (PIN or fingerprint): the card follows the action it was made for, and
 * the screen starts, stops and releases it as it shows, leaves and drops it.
 */
public final class ScreenLockWidgetContract {

    private ScreenLockWidgetContract() {
    }

    /** The presenter of a card; it follows the lifecycle of the screen holding the card. */
    public interface Presenter extends PasscodeScreenView {
    }

    public interface View<P extends Presenter> extends PresentableView<P> {
        /** The action this card was made for. */
        ScreenLockApi.ScreenLockAction getMode();

        /** Adapts the card to the action the screen is now in. */
        void applyAction(ScreenLockApi.ScreenLockAction action);

        /** The card is shown: its work (listening for a fingerprint, taking input) starts. */
        void start();

        /** The card is left: its work stops. */
        void stop();

        /** The card is dropped: everything it holds is let go. */
        void release();
    }
}
