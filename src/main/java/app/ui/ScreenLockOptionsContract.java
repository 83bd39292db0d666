package app.ui;

import android.animation.Animator;
import android.view.View;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

/**
 * The screen lock sheet: it runs one action (create, change, remove or check a PIN, check a
 * fingerprint) as a row of cards, one card per step, and tells its host how it went.
 */
public final class ScreenLockOptionsContract {

    private ScreenLockOptionsContract() {
    }

    public interface ScreenLockOptionsView extends PresentableView<Presenter> {
        /** The action the sheet was opened for (or switched to). */
        ScreenLockApi.ScreenLockAction getActionType();

        void setActionType(ScreenLockApi.ScreenLockAction screenLockAction);

        void onActionSelected(ScreenLockApi.ScreenLockAction screenLockAction);

        void onError(Throwable t);

        void addCard(View widget, ScreenLockApi.ScreenLockAction screenLockAction);

        void hideCard(View widget);

        void removeCard(View widget);

        void animateScrollBy(int diffX, Animator.AnimatorListener listener);

        void animateCardSwap(View currentCard, View nextCard);

        /** The action ended (or the check passed): the host hears of it. */
        void notifyActionChanged(ScreenLockApi.ScreenLockAction actionType);
    }

    public interface Presenter extends PasscodeScreenView {
        void onActionSelected(ScreenLockApi.ScreenLockAction screenLockAction);

        void onDismissed();
    }

    /** Knows which step follows a finished one. */
    public interface Interactor extends BaseInteractor<Presenter> {
        /**
         * The step after a finished one, or null when the action is over.
         */
        ScreenLockApi.ScreenLockAction getNextAction(ScreenLockApi.ScreenLockAction finished);
    }

    /** Makes the cards. */
    public interface Router extends NavigationRouter {
        BaseScreenLockCardWidget createPinCard(ScreenLockApi.ScreenLockAction action, String pin);

        BaseScreenLockCardWidget createFingerprintCard(ScreenLockApi.ScreenLockAction action);
    }
}
