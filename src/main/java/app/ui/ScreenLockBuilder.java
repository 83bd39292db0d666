package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens the screen lock screens: the lock fragment for an action, the screen that manages the
 * app lock (or the profile PIN) and the verification screen for an action.
 */
public interface ScreenLockBuilder {

    Fragment createFragment(ScreenLockApi.ScreenLockAction screenLockAction);

    Intent createManageIntent(Context context);

    Intent createProfileManageIntent(Context context);

    Intent createVerificationIntent(Context context, ScreenLockApi.ScreenLockAction screenLockAction);
}
