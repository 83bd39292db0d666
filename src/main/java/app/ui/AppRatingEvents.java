package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.inappdialogs.rating.entity.Action;
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating;

/**
 * What follows the in-app rating dialog: a score whose action asks for feedback opens the feedback
 * screen with the action, the rating campaign, the score and the campaign id.
 */
public interface AppRatingEvents {

    Intent provideUserFeedbackWithRating(Context context, Action action, Rating rating, int score, String campaignId);
}
