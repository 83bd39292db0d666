package app.ui;

/**
 * The bottom navigation bar of the home shell.
 */
public final class NavbarMenuContract {

    private NavbarMenuContract() {
    }

    /** The bar: it shows the menu entries and follows the lifecycle of the home shell. */
    public interface MenuView extends MenuContract2.MenuView, EmailEntryView {
    }
}
