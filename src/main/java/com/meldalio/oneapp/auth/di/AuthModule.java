package com.meldalio.oneapp.auth.di;

import app.ui.AuthError;
import app.ui.AuthErrorInfo;
import app.ui.ConsentConfigProvider;
import app.ui.Environment;
import app.ui.MsisdnService;
import app.ui.SessionCookies;
import app.ui.SsoService;

/**
 * Provides the auth feature's services: the SSO and PIN service, the MSISDN recognition service,
 * and the error an auth call failed with.
 */
public class AuthModule {

    public SsoService provideSsoService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig, SessionCookies cookieStore) {
        return new SsoService(environment, consentConfig, cookieStore);
    }

    public MsisdnService provideMsisdnService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        return new MsisdnService(environment, consentConfig);
    }

    /** The error itself describes what went wrong. */
    public AuthErrorInfo provideAuthErrorInfo(AuthError authError) {
        return authError;
    }
}
