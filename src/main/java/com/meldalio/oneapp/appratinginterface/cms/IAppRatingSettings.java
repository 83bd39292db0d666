package com.meldalio.oneapp.appratinginterface.cms;

/**
 * The app rating's settings of the app configuration (CMS): whether the app asks for a rating, and
 * whether the user can send written feedback.
 */
public interface IAppRatingSettings {

    /** True when the app asks its users for a rating. */
    boolean isEnabled();

    ISendFeedbackSettings getSendFeedbackSettings();

    /**
     * The written feedback's settings.
     */
    interface ISendFeedbackSettings {

        /** True when the user can send written feedback. */
        boolean isEnabled();
    }
}
