/*
 * Combines six enabled flags into the ordered list of login methods shown in login mode: auto
 * login first when allowed, then MSISDN, email, username and Facebook. Every entry is built not
 * enabled and unselected, which sends LoginDetailsPresenter down its plain fragment paths.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function6;

final class LoginMethodsCombiner implements Function6<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, List<LoginMethod>> {
    /**
     * Read for the view's auto-login availability and for the connection type.
     */
    private final LoginMethodSelectorPresenter presenter;

    public LoginMethodsCombiner(LoginMethodSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<LoginMethod> apply(Boolean msisdn, Boolean email, Boolean username, Boolean social, Boolean autoLoginEmail, Boolean autoLoginSms) {
        LoginMethodType autoLoginType;
        LoginMethodType loginMethodType;
        List<LoginMethod> methodList = new ArrayList();

        autoLoginType = LoginMethodType.AUTO_LOGIN;
        // Example: the view allows auto login, the connection type is 1, the SMS flag is true and
        // the email flag false. Nothing in the negated group holds, so auto login is added. With
        // connection type 2 instead, the false email flag excludes it. Any other connection type
        // needs just one enabled variant.
        boolean smsEnabled = autoLoginSms;
        boolean emailEnabled = autoLoginEmail;
        // Auto login needs an enabled variant, and the one required by the current connection type
        if(this.presenter.mView.isAutoLoginAvailable()
        && !(!smsEnabled && !emailEnabled
        || this.presenter.eventBus.getConnectionType().intValue() == 2
        && !emailEnabled || this.presenter.eventBus.getConnectionType().intValue() == 1
        && !smsEnabled)) {
            LoginMethod loginMethod = new LoginMethod(autoLoginType ,false);
            loginMethod.setSelected(false);
            methodList.add(loginMethod);
        }
        loginMethodType =LoginMethodType.MSISDN;
        if (msisdn) {
            LoginMethod loginMethod = new LoginMethod(loginMethodType, false);
            loginMethod.setSelected(false);
            methodList.add(loginMethod);
        }
        loginMethodType =LoginMethodType.EMAIL;
        if (email) {
            LoginMethod loginMethod = new LoginMethod(loginMethodType, false);
            loginMethod.setSelected(false);
            methodList.add(loginMethod);
        }
        loginMethodType = LoginMethodType.USERNAME;
        if (username) {
            LoginMethod loginMethod = new LoginMethod(loginMethodType, false);
            loginMethod.setSelected(false);
            methodList.add(loginMethod);
        }
        loginMethodType = LoginMethodType.SOCIAL_FACEBOOK;
        if (social) {
            LoginMethod loginMethod = new LoginMethod(loginMethodType, false);
            loginMethod.setSelected(false);
            methodList.add(loginMethod);
        }
        return methodList;
    }
}
