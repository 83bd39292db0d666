package app.ui;

/**
 * The account feature's entry, as the home feature holds it (built lazily with the home builder).
 * The home shell itself opens no account screen through it.
 */
public interface AccountBuilder {
}
