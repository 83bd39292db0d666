package app.ui;

import java.io.Serializable;

/**
 * The contract prolongation the customer is putting together (the "cp bundle"): handed from screen
 * to screen of the prolongation flow in their intents and arguments.
 */
public class ChangeRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
