package app.ui;

/**
 * The states of the in-flight steering: set up, and eligible with every permission it needs given.
 */
public enum SteeringState {
    INITIALIZED,
    ELIGIBLE_ALL_PERMISSION_GIVEN
}
