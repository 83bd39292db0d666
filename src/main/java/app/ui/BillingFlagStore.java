package app.ui;

/**
 * The home screen's gateway to the promoted content that the menu data keeps alongside the
 * billing state.
 */
public interface BillingFlagStore {
}
