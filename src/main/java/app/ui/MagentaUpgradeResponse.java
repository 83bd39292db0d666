package app.ui;

import java.io.Serializable;

/**
 * The answer to a Magenta upgrade request; the success screen shows its message.
 */
public class MagentaUpgradeResponse implements Serializable {

    private String message;

    public MagentaUpgradeResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
