/*
 * Injection helper that assigns the given AuthBuilder to the fragment's mBuilder field,
 * overwriting any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.auth.components.login.LoginFragment;
import dagger.MembersInjector;

public final class LoginFragmentInjector {
    public static void injectBuilder(LoginFragment instance, AuthBuilder builder) {
        instance.mBuilder = builder;
    }
}
