package com.meldalio.oneapp.service.api.response;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.io.Serializable;
import java.util.List;

/**
 * The services of a company that match a search (one page of them), and how many of the
 * company's services are pinned.
 */
public class CompanyServicesSearchResponse implements Serializable {

    private List<ManageableAsset> services;

    private Integer pinnedServicesCount;

    public List<ManageableAsset> getServices() {
        return services;
    }

    /** 0 when the backend leaves it out. */
    public int getPinnedServicesCount() {
        return pinnedServicesCount != null ? pinnedServicesCount : 0;
    }
}
