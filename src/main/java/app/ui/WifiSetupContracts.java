/*
 * Pairs the setup-screen view with its presenter. The view receives already-translated texts plus
 * image, step and progress state. The presenter reacts to continue, skip and cancel.
 */
package app.ui;

public final class WifiSetupContracts {

    public interface WifiSetupView extends PresentableView<WifiSetupPresenter> {
        void setDescription(CharSequence description);

        /**
         * Unlike the text setters, this takes raw resource ids, so the view resolves the header
         * image and texts itself.
         */
        void setHeaderTexts(int imageResId, int titleResId, int textResId);

        void setImage(int imageResId);

        void setProgressVisible(boolean visible);

        /**
         * One flag per step. BaseOnboardingPresenter sets at most one of them true, based on its
         * image id.
         */
        void setStepStates(boolean firstStep, boolean secondStep, boolean thirdStep);

        void setSubtitle(CharSequence subtitle);

        void setTitle(CharSequence title);
    }

    public interface WifiSetupPresenter extends PasscodeScreenView {
        void onCancel();

        void onContinue();

        void onSkip();
    }
}
