/*
 * Builds the screen lock sheet's PIN and fingerprint cards by handing the router's context to
 * ScreenLockModule2; the presenter chooses which of the two to call for each step.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

/**
 * Makes the screen lock sheet's cards with the sheet's context.
 */
public final class ScreenLockOptionsRouter extends BaseRouter implements ScreenLockOptionsContract.Router {
    protected IntentFactory intentFactory;

    public ScreenLockOptionsRouter(Context context, IntentFactory intentFactory) {
        super(context);
        this.intentFactory = intentFactory;
    }

    @Override
    public final BaseScreenLockCardWidget createPinCard(ScreenLockApi.ScreenLockAction action, String pin) {
        // pin is null except for a confirmation step, where it carries the PIN typed on the
        // new-PIN card.
        return ScreenLockModule2.createPinCardWidget(this.mContext, action, pin);
    }

    @Override
    public final BaseScreenLockCardWidget createFingerprintCard(ScreenLockApi.ScreenLockAction action) {
        return ScreenLockModule2.createFingerprintCardWidget(this.mContext, action);
    }
}
