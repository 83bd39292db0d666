package app.ui;

import com.meldalio.oneapp.screenlock.components.screenlockverification.ScreenLockVerificationActivity;

/**
 * The part of the app component that injects the screen lock check shown on resume.
 */
public interface ScreenLockComponent {
    void inject(ScreenLockVerificationActivity screenLockVerificationActivity);
}
