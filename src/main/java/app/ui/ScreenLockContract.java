/*
 * Declares the contracts for the screen lock card, which works as one interactor, router, view and
 * presenter. The presenter calls the view for state and the two profile flags. It asks the router
 * for a fragment per action, and the interactor answers it with the PIN-enabled state.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.ui.ScreenLockApi.ScreenLockAction;
import app.ui.ScreenLockApi.ScreenLockState;

import com.meldalio.oneapp.core.data.cms.IGlobalSettings;

public final class ScreenLockContract {

    public interface ScreenLockInteractorContract extends BaseInteractor<ScreenLockPresenterContract> {
        boolean isEnabled();

        void refresh();
    }

    public interface ScreenLockRouter extends NavigationRouter {
        /**
         * Maps one screen lock action to the fragment that carries it out; the presenter shows the
         * returned fragment through the view.
         */
        Fragment getFragment(ScreenLockAction screenLockAction);
    }

    public interface ScreenLockView extends PresentableView<ScreenLockPresenterContract> {
        /**
         * The presenter compares this with ScreenLockState.INACTIVE to choose between create and
         * change actions.
         */
        ScreenLockState getState();

        /**
         * Kept apart from isProfileMode: the presenter and interactor read both flags, and they
         * can differ.
         */
        boolean isProfileActive();

        boolean isProfileMode();

        void setPinEnabledState(boolean enabled);

        void showFragment(Fragment fragment);
    }

    /**
     * Presenter side of the card: the view's click handlers call the three on...Clicked methods,
     * and the interactor pushes state through setPinEnabled.
     */
    public interface ScreenLockPresenterContract extends PasscodeScreenView {
        IGlobalSettings getGlobalSettings();

        boolean isPinEnabled();

        void onChangeClicked();

        void onRemoveClicked();

        void onSetupClicked();

        void setPinEnabled(boolean enabled);

        boolean isProfileMode();

        boolean isProfileActive();
    }
}
