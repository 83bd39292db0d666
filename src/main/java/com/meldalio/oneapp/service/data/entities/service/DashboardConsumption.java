package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * What the dashboard shows of a service's consumption.
 */
public class DashboardConsumption implements Serializable {

    /** The plan of the campaign the service is on, if any. */
    private Plan campaignPlanDetail;

    public Plan getCampaignPlanDetail() {
        return campaignPlanDetail;
    }
}
