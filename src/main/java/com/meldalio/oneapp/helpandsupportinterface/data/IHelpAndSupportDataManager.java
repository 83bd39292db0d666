package com.meldalio.oneapp.helpandsupportinterface.data;

import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;

import io.reactivex.Single;

/**
 * The help-and-support data the other features read.
 */
public interface IHelpAndSupportDataManager {

    /**
     * The contextual help of the app's screens, as the launcher loads it at the start.
     */
    Single<ContextualHelpResponse> getContextualHelp();

    /**
     * Loads the customer's tickets and publishes the latest update of the open and of the closed
     * ones on the model stream's latest ticket date subject.
     */
    void fetchLatestTicketUpdatedTimestamp(String userRelatedPartyId);

    /**
     * When the customer last opened help and support (ISO date), or null before the first visit.
     */
    String getUserLastVisitHns();
}
