package app.ui;

/**
 * The in-flight feature as the screens see it: whether it is on, and switching it, which starts or
 * stops the in-flight connection through the controller.
 */
public final class InFlightInteractor extends BasePresenter2<PasscodeScreenView> implements InFlightContracts.ViewContract<PasscodeScreenView> {
    protected InFlightController inFlightController;
    protected SteeringSessionStore sessionStore;

    public InFlightInteractor(InFlightController inFlightController, SteeringSessionStore sessionStore) {
        this.inFlightController = inFlightController;
        this.sessionStore = sessionStore;
    }

    public final boolean isInFlightEnabled() {
        return this.sessionStore.isInFlightEnabled();
    }

    public final void setInFlightEnabled(boolean enabled) {
        this.inFlightController.setEnabled(enabled);
    }
}
