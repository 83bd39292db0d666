package app.ui;

/**
 * The success screen after services were disconnected.
 */
public final class DisconnectServiceSuccessContract {

    private DisconnectServiceSuccessContract() {
    }

    public interface View extends MessageContract.MessageView<DisconnectServiceSuccessPresenter> {
        /** The disconnected services' names joined with commas; empty when none were given. */
        String getServiceNames();

        /** The message the backend gave as HTML, or null. */
        String getHtmlMessage();
    }
}
