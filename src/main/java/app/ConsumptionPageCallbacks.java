package app;

/**
 * What the rows of a consumption page report to the page.
 */
public interface ConsumptionPageCallbacks {

    /** A row was shown (true) or hidden (false). */
    void onConsumptionVisibilityChanged(boolean visible);

    /** A row's boost was switched on or off. */
    void onBoostChanged(boolean boosted);
}
