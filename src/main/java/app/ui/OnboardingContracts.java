/*
 * Groups the confirm-screen contracts. The view type adds a primary action callback and a
 * secondary action callback.
 */
package app.ui;

public final class OnboardingContracts {

    public interface ConfirmView extends PasscodeScreenView {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public interface ConfirmPresenter extends PresentableView<ConfirmView> {
    }
}
