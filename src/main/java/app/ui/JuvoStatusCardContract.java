package app.ui;

/**
 * The Juvo status card: the status of the customer's Juvo account in a card section.
 */
public final class JuvoStatusCardContract {

    public interface Presenter {
        /** Scrolls the screen holding the card back to its top. */
        void scrollToTop();
    }
}
