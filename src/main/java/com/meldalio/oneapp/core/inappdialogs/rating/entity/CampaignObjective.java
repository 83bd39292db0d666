package com.meldalio.oneapp.core.inappdialogs.rating.entity;

/**
 * What a rating campaign measures: the net promoter score, the customer effort score (with the
 * journey in {@link CESKey}) or the customer satisfaction.
 */
public enum CampaignObjective {
    NPS,
    CES,
    CSAT
}
