package app.ui;

/**
 * Where an offer flow was started: from the dashboard, or from the service's own screen, which then
 * stays under the flow.
 */
public enum FlowOrigin {
    DASHBOARD,
    SERVICE
}
