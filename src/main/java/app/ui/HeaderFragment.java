package app.ui;

/**
 * A home tab that puts an action into the shell's header: the logout entry, or a cancel button
 * for a flow the tab runs. In back mode the shell shows its menu icon in place of the title.
 */
public interface HeaderFragment {

    enum Action {
        NONE,
        LOGOUT,
        CANCEL
    }

    /** The header action of the tab; null leaves the header's buttons as they are. */
    Action getAction();

    boolean isBackMode();
}
