package com.meldalio.oneapp.authinterface.cms;

/**
 * The CMS settings of connecting a service to the account.
 */
public interface IConnectServiceSettings {

    /**
     * Whether the session's tokens are renewed once a service is connected, so they carry it.
     */
    boolean isInvalidateTokenAfterConnectService();

    /**
     * How a company connects its services on this app.
     */
    CompanyMethod getCompanyMethod();

    /**
     * How a company connects its services: with its tax id or with a company user's credentials.
     */
    enum CompanyMethod {
        PIT,
        USER_PASS
    }
}
