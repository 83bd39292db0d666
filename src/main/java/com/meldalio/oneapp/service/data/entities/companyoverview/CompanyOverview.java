package com.meldalio.oneapp.service.data.entities.companyoverview;

import java.io.Serializable;

/**
 * A business customer's company at a glance. The overview endpoints each fill the part they are
 * about (the company and its service count, unpaid bills, pending requests, ICT services and
 * licences, usage alerts); the other parts stay empty.
 */
public class CompanyOverview implements Serializable {

    private CompanyDetails companyDetails;
    private int servicesCount;
    private int unpaidBillCount;
    private int requestCount;
    private int ictServices;
    private int licenses;
    private UsageAlertCount voiceUsage;
    private UsageAlertCount dataUsage;
    private UsageAlertCount spendingUsage;

    public CompanyDetails getCompanyDetails() {
        return companyDetails;
    }

    public int getServicesCount() {
        return servicesCount;
    }

    public int getUnpaidBillCount() {
        return unpaidBillCount;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public int getIctServices() {
        return ictServices;
    }

    public int getLicenses() {
        return licenses;
    }

    public UsageAlertCount getVoiceUsage() {
        return voiceUsage;
    }

    public UsageAlertCount getDataUsage() {
        return dataUsage;
    }

    public UsageAlertCount getSpendingUsage() {
        return spendingUsage;
    }
}
