/*
 * Forwards each boolean value change from the form to SwitchController.onPrimaryChanged, along
 * with the controller it holds.
 */
package app.ui;

final class PrimarySwitchListener implements FormFactory.TextWatcherListener {

    private final SwitchController owner;

    public PrimarySwitchListener(SwitchController owner) {
        this.owner = owner;
    }

    @Override public void onValueChanged(boolean newValue) {
        SwitchController.onPrimaryChanged(owner, newValue);
    }
}
