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
}
