package app.ui;

/**
 * Contract of the error screens built on BaseErrorActivity and of the simple error fragments.
 */
public final class ErrorScreenContract {

    private ErrorScreenContract() {
    }

    /** The presenter of an error screen: leaving it works like the back button. */
    public interface ErrorPresenter extends ErrorContract.ErrorPresenter {
        default void onDismiss3() {
            onBack();
        }

        default void onBackClicked() {
            onBack();
        }
    }

    public interface ErrorView<P extends ErrorPresenter> extends ErrorContract.ErrorView<P> {
    }

    /** The presenter of an error fragment; it has nothing to do beyond the lifecycle. */
    public interface Presenter extends PasscodeScreenView {
    }

    /** An error fragment. */
    public interface View extends PresentableView<Presenter> {
    }
}
