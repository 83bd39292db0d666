/*
 * Passes each boolean value change to SwitchController.onSecondaryChanged with its controller, the
 * same way the primary listener does for the primary switch.
 */
package app.ui;

final class SecondarySwitchListener implements FormFactory.TextWatcherListener {

    private final SwitchController owner;

    public SecondarySwitchListener(SwitchController owner) {
        this.owner = owner;
    }

    @Override public void onValueChanged(boolean newValue) {
        SwitchController.onSecondaryChanged(owner, newValue);
    }
}
