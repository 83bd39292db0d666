package app.ui;

/**
 * The body of the campaign, banner and in-flight credential requests; its callers send it as
 * they get it.
 */
public class InFlightRequest {
}
