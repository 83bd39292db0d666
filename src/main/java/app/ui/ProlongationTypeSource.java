package app.ui;

/**
 * Where a step of the contract prolongation gets the types the customer chooses from (the SIM
 * types, the form's fields).
 */
public interface ProlongationTypeSource {
}
