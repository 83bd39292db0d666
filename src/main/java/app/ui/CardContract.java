package app.ui;

/**
 * The fingerprint card's navigation.
 */
public final class CardContract {

    private CardContract() {
    }

    public interface View extends NavigationRouter {
    }
}
