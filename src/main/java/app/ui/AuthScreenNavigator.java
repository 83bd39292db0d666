/*
 * Navigation contract that supplies a fragment and a banner view built with a Runnable. It also
 * supplies Intents for the password reset, verification, error, logout, login, settings, support
 * and registration screens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public interface AuthScreenNavigator {
    Fragment getFragment();

    ViewGroup createBannerView(Context context, Runnable runnable);

    Intent intentForPasswordReset(Context context);

    Intent intentForVerification(Context context, String value, boolean flag);

    Intent intentForError(Context context);

    Intent intentForLogout(Context context);

    Intent intentForLogin(Context context);

    Intent intentForSettings(Context context);

    Intent intentForSupport(Context context);

    Intent intentForRegistration(Context context);
}
