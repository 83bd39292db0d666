/*
 * Contracts for profile validation. The view-side presenter calls validateProfile on the
 * interactor, and the interactor calls back through ViewContract for the stream transformer and
 * for the resulting link.
 */
package app.ui;

public final class ProfileValidateContracts {
    public interface PresenterContract extends BaseInteractor<ViewContract> {

        void validateProfile(String linkId, String accessCode);
    }

    public interface RouterContract extends NavigationRouter {

        void navigateToLink(String link);
    }

    public interface ViewContract extends PasscodeScreenView {
        void showError(String error);

        /**
         * The interactor runs its request through this transformer before it subscribes.
         */
        TypeTransformer<String> createInputField();
    }

    public interface ViewStateContract extends PresentableView<ViewContract> {

        String getProfileId();

        ActionButton getValidationForm();

        CharacteristicValue2 getValidationResult();
    }
}
