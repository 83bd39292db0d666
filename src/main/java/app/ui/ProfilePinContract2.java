package app.ui;

import android.view.View;

import app.ui.ScreenLockApi.ScreenLockAction;

import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;

public final class ProfilePinContract2 {

    /**
     * Interactor for the profile pin screen. Results come back through ProfilePinView callbacks,
     * never as return values.
     */
    public interface ProfilePinInteractor extends BaseInteractor<ProfilePinView> {
        void checkFingerprintSupport();

        /**
         * Takes the profile id. The status arrives through showStatus.
         */
        void fetchProfilePinStatus(String profileId);
    }

    public interface ProfilePinPresenterContract extends PresentableView<ProfilePinView>, BaseFragmentContract, ScreenLockActions {
        void addCard(View view);

        /** Whether the screen manages the profile PIN (not the app's own PIN). */
        boolean isProfilePinSet();

        void removeCard(View view);
    }

    /**
     * Creates the widgets for the profile pin screen.
     */
    public interface ProfilePinRouter extends NavigationRouter {
        ScreenLockCard createFingerprintWidget();

        ScreenLockCard createPinWidget();

        /**
         * The first flag is the pin status and the second is the fingerprint status.
         */
        ScreenLockCard createPinWidget(boolean pinStatus, boolean fingerprintStatus);
    }

    public interface ProfilePinView extends PasscodeScreenView {
        /**
         * Applied to the profile pin status request before the result is delivered.
         */
        TypeTransformer<ProfilePinStatusResponse> getTransformer();

        void reset();

        void setAction(ScreenLockAction screenLockAction);

        void setFingerprintSupported(boolean supported);

        void showStatus(ProfilePinStatusResponse profilePinStatusResponse);

        /** A screen lock action ended (CONFIRM, REMOVE, ...). */
        void onActionChosen(ScreenLockAction screenLockAction);

        /** The screen lock sheet was closed without an ending. */
        void onCancel();
    }
}
