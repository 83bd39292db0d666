/*
 * Builds the PIN and fingerprint cards for the profile PIN screen from the router's stored
 * context. Each method delegates to ScreenLockModule2's static factories, which return
 * ManagePinWidget or ManageFingerprintWidget instances typed as ScreenLockCard.
 */
package app.ui;

import android.content.Context;

import app.ui.ProfilePinContract2.ProfilePinRouter;

public final class ProfilePinCardFactory extends BaseRouter implements ProfilePinRouter {
    public ProfilePinCardFactory(Context viewContext) {
        super(viewContext);
    }

    @Override
    public final ScreenLockCard createPinWidget() {
        getScreenLockBuilder();
        return ScreenLockModule2.createPinWidget(this.mContext);
    }

    @Override
    public final ScreenLockCard createPinWidget(boolean pinStatus, boolean fingerprintStatus) {
        getScreenLockBuilder();
        // pinStatus and fingerprintStatus go unchanged to the two-flag ManagePinWidget
        // constructor; the other overload builds the widget from the context alone.
        return ScreenLockModule2.createPinWidget(this.mContext, pinStatus, fingerprintStatus);
    }

    @Override
    public final ScreenLockCard createFingerprintWidget() {
        getScreenLockBuilder();
        return ScreenLockModule2.createFingerprintWidget(this.mContext);
    }
}
