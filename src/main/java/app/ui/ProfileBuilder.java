package app.ui;

/**
 * The profile feature's entry, as the home feature holds it (built lazily with the home builder).
 * The home shell itself opens no profile screen through it. The service module's screen factory
 * ({@link ScreenFactory2}), which makes the profile screens, is it.
 */
public interface ProfileBuilder {
}
