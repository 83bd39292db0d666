package app.ui;

/**
 * The fingerprint card of the screen lock: it listens for a fingerprint while shown, tells how a
 * reading went and can hand over to PIN entry.
 */
public final class FingerprintContract {

    private FingerprintContract() {
    }

    public interface View extends ScreenLockWidgetContract.View<Presenter> {
        /** Shows how the last reading went; the message may be empty. */
        void setFingerprintRecognitionStatus(ScreenLockApi.FingerprintStatus recognitionStatus, String status);

        /** Whether the card may offer PIN entry instead. */
        void setPinEnabled(boolean pinEnabled);
    }

    public interface Presenter extends ScreenLockWidgetContract.Presenter {
        void start();

        void stop();

        void release();

        /** The user asked for PIN entry instead of the fingerprint. */
        void switchToPin();

        /** How a reading went, from the interactor; the message may be empty. */
        void onFingerprintStatus(ScreenLockApi.FingerprintStatus status, String message);
    }

    /** Reads the device's fingerprints through the screen lock settings. */
    public interface Interactor extends BaseInteractor<Presenter> {
        boolean isPinEnabled();

        void startListening();

        void stopListening();
    }
}
