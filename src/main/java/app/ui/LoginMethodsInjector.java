package app.ui;

import com.meldalio.oneapp.auth.components.loginmethodselector.LoginMethodSelectorFragment;
import com.meldalio.oneapp.auth.components.otp.OtpLoginFragment;

/**
 * Injects the screens of the other login methods: the login method picker and the one-time
 * password login (their translator, analytics and the auth builder).
 */
public interface LoginMethodsInjector {
    void inject(LoginMethodSelectorFragment fragment);

    void inject(OtpLoginFragment fragment);
}
