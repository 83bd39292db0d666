package app.ui;

/**
 * The contract of the manage-service success screens that only confirm a finished action (a
 * subscription status change, a cancelled tariff order, new Wi-Fi settings, a changed TV PIN).
 * The opening intent carries the texts; the button closes the screen.
 */
public final class ServiceActionSuccessContract {

    public interface Presenter extends MessageContract.MessagePresenter {
    }

    public interface View extends MessageContract.MessageView<Presenter> {
        /**
         * The title the opening intent carries, or null when it carries none.
         */
        String getSuccessTitle();

        /**
         * The message the opening intent carries, or null when it carries none.
         */
        String getSuccessMessage();

        void finish();
    }
}
