package app.ui;

/**
 * The profile feature's entry, as the home feature holds it (built lazily with the home builder).
 * The home shell itself opens no profile screen through it.
 */
public interface ProfileBuilder {
}
