package app.ui;

import java.io.Serializable;

/**
 * The option the customer picked in a step of the contract prolongation (a SIM type, a form
 * choice), sent to the prolongation API for the contract.
 */
public class SelectedOption implements Serializable {

    private static final long serialVersionUID = 1L;
}
