/*
 * Groups the interfaces that connect the PIN screen. The presenter drives PinView and calls
 * PinInteractor, and the interactor answers through the PinPresenter callbacks. PinBaseView adds
 * nothing to MvpContract.View.
 */
package app.ui;

public final class ScreenLockPinContract {
    public interface PinInteractor extends MvpContract.Presenter<PinPresenter> {
        void submitPin(ScreenLockApi.ScreenLockAction mode, String pin);

        /**
         * Times are milliseconds on the clock of elapsedRealtime plus the holder timestamp; the
         * presenter subtracts the elapsed time on each tick.
         */
        long getStartTime();

        void setStartTime(long startTime);

        long getRemainingTime();

        void setRemainingTime(long remainingTime);

        void setProfilePin(String profileId, String pin);
    }

    public interface PinView extends MvpContract.Interactor<PinPresenter> {
        ActionButton getPinForm();

        void showSuccess();

        CharacteristicValue2 getPinInput();

        /**
         * Compared with the pin input value in confirm modes to detect a mismatch.
         */
        String getPinText();

        void setMaxPinLength(int maxPinLength);

        void setSubmitButtonText(CharSequence message);

        void showPinMessage(CharSequence message);

        void setPinError(CharSequence error);

        void setBusy(boolean busy);

    }

    public interface PinBaseView extends MvpContract.View {

    }

    public interface PinPresenter extends MvpContract.BaseView{
        void onPinAccepted();

        /**
         * The mode chooses which error text, if any, is shown.
         */
        void onPinRejected(ScreenLockApi.ScreenLockAction mode);
        void onTimerTick();

        void showError(Throwable error);

        void onPinError(Throwable error);

        void updateCountdown();

        String getProfileId();

        void showPinInput();

        /** The widget is dropped: the presenter stops following it. */
        void release();

    }
}
