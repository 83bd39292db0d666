/*
 * Read-only holder for a company's details answer. It has four fields and no constructor or setter
 * that assigns them, and each getter returns its field as stored. No list is defaulted to empty,
 * so a getter returns null when its field was never set, and callers must check.
 */
package com.meldalio.oneapp.service.api.response;

import com.meldalio.oneapp.core.data.entity.AdminContactInformation;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.service.CompanyDetail;
import com.meldalio.oneapp.service.data.entities.service.ServiceCount;

import java.io.Serializable;
import java.util.List;

/**
 * A company's details page: the company, its admin contacts, the services pinned to it and its
 * service counts by type.
 */
public class CompanyDetailResponse implements Serializable {

    private CompanyDetail companyDetails;
    private List<AdminContactInformation> adminContactInformations;
    private List<ManageableAsset> pinnedServices;
    /**
     * Per-type counts of the company's services rather than the services themselves; the service
     * entries are in pinnedServices.
     */
    private List<ServiceCount> services;

    public CompanyDetail getCompanyDetails() {
        return companyDetails;
    }

    public List<AdminContactInformation> getAdminContactInformations() {
        return adminContactInformations;
    }

    public List<ManageableAsset> getPinnedServices() {
        return pinnedServices;
    }

    public List<ServiceCount> getServices() {
        return services;
    }
}
