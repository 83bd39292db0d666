package com.meldalio.oneapp.appratinginterface;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AnalyticsLabel;

import com.meldalio.oneapp.core.inappdialogs.rating.entity.Action;
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating;

/**
 * What the other features get from the app rating feature: its widgets (the rating card of the
 * dashboard and the rating banners) and the intents of its screens (the rating screen, the feedback
 * screen and the store's rating page).
 */
public interface IAppRatingBuilder {

    /** The rating card; the listener (may be null) is told when the card is dismissed. */
    ViewGroup provideCardWidget(Context context, View.OnClickListener onDismissListener);

    /** The rating card of a campaign; the card reports the campaign id (may be null). */
    ViewGroup provideCardWidget(Context context, View.OnClickListener onDismissListener, String campaignId);

    /** The rating banner, with or without its dismiss button. */
    ViewGroup provideBannerWidget(Context context, AnalyticsLabel analyticsLabel, boolean hasDismiss);

    /** The dismissible rating banner when the rating prompt is due, else null. */
    ViewGroup maybeProvideBannerWidget(Context context, AnalyticsLabel analyticsLabel);

    /** The centrally aligned rating banner when the rating prompt is due, else null. */
    ViewGroup maybeProvideCentrallyAlignedBannerWidget(Context context, AnalyticsLabel analyticsLabel);

    /** The app's page in the store app, to rate it there. */
    Intent provideGooglePlayRatingScreen(Context context);

    /** The app's page on the store's web site, when no store app opens the first. */
    Intent provideGooglePlayFallback(Context context);

    Intent provideAppRatingScreen(Context context);

    /** The rating screen; fromSettings tells it that the settings opened it. */
    Intent provideAppRatingScreen(Context context, boolean fromSettings);

    /** The feedback screen; fromSettings tells it that the settings opened it. */
    Intent provideUserFeedbackScreen(Context context, boolean fromSettings);

    /**
     * The feedback screen for a score just given in the in-app rating dialog (the screens hold
     * the builder by this interface), with the dialog's action, the rating campaign, the score and
     * the campaign id (null outside a campaign).
     */
    Intent provideUserFeedbackWithRating(Context context, Action action, Rating rating, int score, String campaignId);
}
