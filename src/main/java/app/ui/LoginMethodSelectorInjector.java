package app.ui;

import com.meldalio.oneapp.auth.components.loginmethodselector.LoginMethodSelectorFragment;

/**
 * Injects the login method picker (its translator, analytics and the auth builder).
 */
public interface LoginMethodSelectorInjector {
    void inject(LoginMethodSelectorFragment fragment);
}
