/*
 * Lets an EbillActivationView act as an AccountSelector.SwitchListener: each switch change is
 * passed unchanged, with its checked value, to the view's onSwitchChanged.
 */
package app.ui;

import app.ui.EbillNotificationContract.EbillActivationView;

public final class EbillSwitchListener implements AccountSelector.SwitchListener {
    private final EbillActivationView activationView;

    public EbillSwitchListener(EbillActivationView ebillActivationView) {
        this.activationView = ebillActivationView;
    }

    @Override
    public final void onSwitchChanged(boolean checked) {
        this.activationView.onSwitchChanged(checked);
    }
}
