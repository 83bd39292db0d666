package com.meldalio.oneapp.authinterface.cms;

/**
 * The ways in of the app configuration (CMS): which login methods the method picker offers,
 * which one-time password channels registration may use, and the help page of the picker.
 */
public interface IAuthMethodsSettings {

    LoginMethods getLoginMethods();

    RegistrationMethods getRegistrationMethods();

    String getHelpLink();

    interface LoginMethods {
        boolean isMsisdnEnabled();

        boolean isEmailEnabled();

        boolean isUsernameEnabled();

        boolean isSocialEnabled();

        boolean isAutoLoginEmailEnabled();

        boolean isAutoLoginSmsEnabled();
    }

    interface RegistrationMethods {
        boolean isEmailOtpEnabled();

        boolean isSmsOtpEnabled();
    }
}
