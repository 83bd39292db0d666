package app.ui;

/**
 * The keeper of the session tokens, as the core component hands it out (lazily). No caller reads
 * it through this type yet.
 */
public interface TokenManager {
}
