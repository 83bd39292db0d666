package app.ui;

/**
 * The billing module's builder as the other modules get it injected; the billing screens cast it to
 * {@link BillingBuilder}.
 */
public interface IBillingBuilder {
}
