/*
 * Declares one inject method per screen lock class: the activity that manages the lock, the lock
 * fragment, the fingerprint and PIN widgets, and the widgets that manage each of them. The
 * overload is chosen by the argument's static type, so each target must be passed as its own
 * class.
 */
package app.ui;

import com.meldalio.oneapp.screenlock.components.managefingerprintwidget.ManageFingerprintWidget;
import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;
import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import com.meldalio.oneapp.screenlock.components.screenlock.ScreenLockFragment;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint.FingerprintWidget;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.pin.PinWidget;

/**
 * The part of the app component that injects the screen lock screens and widgets.
 */
public interface Measurable {
    void inject(ManageScreenLockActivity manageScreenLockActivity);

    void inject(ScreenLockFragment screenLockFragment);

    void inject(FingerprintWidget fingerprintWidget);

    void inject(PinWidget pinWidget);

    void inject(ManagePinWidget managePinWidget);

    void inject(ManageFingerprintWidget manageFingerprintWidget);
}
