package com.meldalio.oneapp.authinterface.cms;

import java.util.regex.Pattern;

/**
 * The sign-in settings of the app configuration (CMS).
 */
public interface IAuthSettings {
    /**
     * Whether a user with pending consents first sees their introduction.
     */
    boolean isShowConsentIntro();

    boolean isShowForgottenPassword();

    boolean isRegistrationEnabled();

    boolean isCustomerSupportButtonEnabled();

    String getCustomerSupportNumber();

    /**
     * The pattern an entered one-time password must match.
     */
    String getOtpInputPattern();

    /**
     * The pattern that finds the one-time password in a received SMS.
     */
    Pattern getOtpSMSPattern();

    /**
     * The pattern a national phone number may match when the phone number library calls it
     * impossible; null when the configuration has none.
     */
    IPatternValidator getPhoneNumberValidator();

    /**
     * The greenfield onboarding setting; null when the configuration has none.
     */
    IGreenfieldSetting getGreenfieldSetting();

    IAuthMethodsSettings getMethodsSettings();

    IConnectServiceSettings getConnectServiceSettings();

    /**
     * How each kind of service is connected (the keyboards of its service id and PIN).
     */
    IConnectServiceMethods getConnectServiceMethods();
}
