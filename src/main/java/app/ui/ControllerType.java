package app.ui;

/**
 * Which 3-D Secure controller runs the card authentication; the logger records it with the events.
 */
public enum ControllerType {
    CARDINAL
}
