package app.ui;

/**
 * The success screens the inbox's actions end on (an answered request, an activated add-on): the
 * message of the action and a button that closes the screen.
 */
public final class InboxContract {

    private InboxContract() {
    }

    public interface View extends MessageContract.MessageView<InboxActionSuccessComponent> {

        /**
         * The title of the screen.
         */
        CharSequence getSuccessTitle();

        /**
         * The message the action sent to the screen, or the screen's own when it got none.
         */
        CharSequence getSuccessMessage();

        void finish();
    }
}
