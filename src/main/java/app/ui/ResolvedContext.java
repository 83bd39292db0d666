package app.ui;

/**
 * The section a feature builds for the dashboard in the screen's context (ContextResolver): the
 * billing feature's unpaid bills card.
 */
public interface ResolvedContext extends AdapterItem {
}
