package app.ui;

/**
 * The screen that switches the in-flight internet on and off.
 */
public final class ManageInFlightContract {

    private ManageInFlightContract() {
    }

    public interface View extends PresentableView<Presenter> {
        void setInFlightState(boolean active);
    }

    public interface Presenter extends PasscodeScreenView {
        void changeInFlightState(boolean active);

        /** The backend's credential answered that the customer may not use it. */
        void onNotEligible();
    }

    public interface Interactor extends BaseInteractor<Presenter> {
        boolean isInFlightEnabled();

        void setInFlightEnabled(boolean enabled);
    }
}
