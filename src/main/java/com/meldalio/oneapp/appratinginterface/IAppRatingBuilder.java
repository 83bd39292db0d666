package com.meldalio.oneapp.appratinginterface;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.inappdialogs.rating.entity.Action;
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating;

/**
 * What the other modules open of the app rating: its screens, as intents to start.
 */
public interface IAppRatingBuilder {

    /** The rating screen; fromSettings tells whether the settings opened it. */
    Intent provideAppRatingScreen(Context context, boolean fromSettings);

    /** The feedback form; fromSettings tells whether the settings opened it. */
    Intent provideUserFeedbackScreen(Context context, boolean fromSettings);

    /**
     * The feedback form for a rating just given in a rating dialog, with the dialog's action, the
     * stars given and the campaign the dialog belonged to (null outside a campaign).
     */
    Intent provideUserFeedbackWithRating(Context context, Action action, Rating rating, int stars, String campaignId);
}
