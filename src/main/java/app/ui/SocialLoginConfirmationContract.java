/*
 * Interfaces for the social-login confirmation screen. The view supplies form data, loading and
 * button state; the presenter handles confirm, cancel and errors; the interactor issues the
 * confirmation request; and the router closes the screen.
 */
package app.ui;

public final class SocialLoginConfirmationContract {
    public interface SocialLoginConfirmationInteractor extends BaseInteractor<SocialLoginConfirmationContract.SocialLoginConfirmationPresenter> {
        void requestConfirmation();
    }

    public interface SocialLoginConfirmationPresenter extends PasscodeScreenView {
        boolean canConfirm();

        void onCancelClicked();

        void onConfirmClicked();

        void onError(Throwable error);

        TypeTransformer requestConfirmation();
    }

    public interface SocialLoginConfirmationRouter extends NavigationRouter {
        void close();
    }

    public interface SocialLoginConfirmationView extends PresentableView<SocialLoginConfirmationContract.SocialLoginConfirmationPresenter> {
        ActionButton getFormData();

        void setNegativeButtonEnabled(boolean enabled);

        void showLoading();
    }
}
