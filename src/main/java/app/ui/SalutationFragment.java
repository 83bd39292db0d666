package app.ui;

/**
 * A home tab under which the shell shows its salutation (the greeting of the signed-in user).
 */
public interface SalutationFragment {
}
