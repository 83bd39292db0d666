package app.ui;

/**
 * Holds no state; it only groups the in-flight contract interfaces.
 */
public final class InFlightContracts {

    /**
     * The base interactor contract.
     */
    public interface ViewContract<P extends PasscodeScreenView> extends BaseInteractor<P> {
    }

    /**
     * Router contract.
     */
    public interface Navigator extends NavigationRouter {
    }

    /**
     * The view interface for InFlight.
     */
    public interface InFlightView<P extends PasscodeScreenView> extends PresentableView<P> {
        /**
         * View operations beyond the presenter binding: hiding and a readable, writable title.
         */
        void hide();

        String getTitle();

        void setTitle(String title);
    }

}
