package app.ui;

/**
 * Which billing parts the menu shows: all of them, none, only the widget (a customer without a
 * billed service), or an error state when the data could not be read.
 */
public enum BillingVisibility {
    ALL,
    NONE,
    WIDGET_ONLY_NO_SERVICE,
    ERROR
}
