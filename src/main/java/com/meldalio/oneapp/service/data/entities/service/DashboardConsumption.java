package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionSummaryItem;
import com.meldalio.oneapp.service.data.entities.service.details.DailyCost;

import java.io.Serializable;
import java.util.List;

/**
 * What the dashboard shows of a service's consumption.
 */
public class DashboardConsumption implements Serializable {

    /** The plan of the campaign the service is on, if any. */
    private Plan campaignPlanDetail;

    /** The consumption shown, with its group type. */
    private Consumption consumption;

    /** What the service costs per day, if it is charged so. */
    private DailyCost dailyCost;

    /** Whether the consumption may count roaming use. */
    private boolean roamingEnabled;

    /** The figures summing up the service's consumption, the first shown beside the service. */
    private List<ConsumptionSummaryItem> consumptionSummaries;

    public Plan getCampaignPlanDetail() {
        return campaignPlanDetail;
    }

    public Consumption getConsumption() {
        return consumption;
    }

    public DailyCost getDailyCost() {
        return dailyCost;
    }

    public boolean isRoamingEnabled() {
        return roamingEnabled;
    }

    public List<ConsumptionSummaryItem> getConsumptionSummaries() {
        return consumptionSummaries;
    }
}
