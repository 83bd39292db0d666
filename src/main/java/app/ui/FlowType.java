package app.ui;

/**
 * The offer flows the service module opens: buying an offer, switching it on or switching it off.
 */
public enum FlowType {
    PURCHASE,
    ACTIVATION,
    DEACTIVATION
}
