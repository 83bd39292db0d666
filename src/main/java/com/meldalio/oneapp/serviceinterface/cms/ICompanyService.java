package com.meldalio.oneapp.serviceinterface.cms;

/**
 * CMS settings of the company (business customer) screens.
 */
public interface ICompanyService {
    ICallCentre getCallCentreInfo();

    /**
     * The web self-service portal the company overview links to.
     */
    String getCompanyOverviewSelfPortalUrl();

    /**
     * How many services a company may pin to its overview.
     */
    Integer getPinLimit();
}
