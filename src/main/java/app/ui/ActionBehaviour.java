package app.ui;

/**
 * What the back button of an error screen does to the screen that hosts the failed stream,
 * named by its action identifier: "Action.CloseHost" closes the host, "Action.ResetHost" makes
 * the host load again. BackButtonRegistry applies it.
 */
public class ActionBehaviour {
    public static final String CLOSE_HOST = "Action.CloseHost";
    public static final String RESET_HOST = "Action.ResetHost";

    private final String action;

    public ActionBehaviour(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public boolean isCloseHost() {
        return CLOSE_HOST.equals(action);
    }

    public boolean isResetHost() {
        return RESET_HOST.equals(action);
    }

    @Override
    public String toString() {
        return action;
    }
}
