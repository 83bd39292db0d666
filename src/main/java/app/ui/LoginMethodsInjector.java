package app.ui;

import com.meldalio.oneapp.auth.components.loginmethodselector.LoginMethodSelectorFragment;
import com.meldalio.oneapp.auth.components.otp.OtpLoginFragment;
import com.meldalio.oneapp.auth.components.recovery.PasswordRecoveryFragment;

/**
 * Injects the screens of the other login methods: the login method picker, the one-time password
 * login and the password recovery (their translator, analytics and the auth builder).
 */
public interface LoginMethodsInjector {
    void inject(LoginMethodSelectorFragment fragment);

    void inject(OtpLoginFragment fragment);

    void inject(PasswordRecoveryFragment fragment);
}
