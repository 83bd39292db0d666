package com.meldalio.oneapp.auth.di;

import app.ui.AppConfig2;
import app.ui.AuthError;
import app.ui.AuthErrorInfo;
import app.ui.ConsentConfigProvider;
import app.ui.Environment;
import app.ui.MsisdnService;
import app.ui.NumberFormatter;
import app.ui.SessionCookies;
import app.ui.SsoService;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;

/**
 * Provides the auth feature's services: the SSO and PIN service, the MSISDN recognition service,
 * the formatter of the phone numbers of the connect-service steps, and the error an auth call
 * failed with.
 */
public class AuthModule {

    public SsoService provideSsoService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig, SessionCookies cookieStore) {
        return new SsoService(environment, consentConfig, cookieStore);
    }

    public MsisdnService provideMsisdnService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        return new MsisdnService(environment, consentConfig);
    }

    /** The formatter of the phone numbers typed in the connect-service steps. */
    public NumberFormatter provideNumberFormatter(IAuthSettingsProvider settingsProvider, AppConfig2 appConfig) {
        return new NumberFormatter();
    }

    /** The error itself describes what went wrong. */
    public AuthErrorInfo provideAuthErrorInfo(AuthError authError) {
        return authError;
    }
}
