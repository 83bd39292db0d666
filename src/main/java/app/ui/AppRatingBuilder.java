/*
 * Builds the app-rating UI pieces and the intents that navigate between rating screens: card and
 * banner widgets, Play Store links, the in-app rating screen and the feedback screens. The seven
 * injected dependencies are fixed at construction and shared by every widget and presenter this
 * builder creates. The "maybe" banner methods go through provideWidgetForType, which asks
 * cardVisibilityChecker.shouldShow() first and returns null when nothing should be shown.
 * attachPresenter pairs a widget view with the presenter for its WidgetType and gives each
 * presenter an AppRatingRouter that holds this builder, so presenters navigate through the same
 * intent factories.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.oneapp.apprating.components.appratingscreen.AppRatingActivity;
import com.meldalio.oneapp.apprating.components.appratingwidget.card.AppRatingCard;
import com.meldalio.oneapp.apprating.components.dashboard.AppRatingCardAdapter;
import com.meldalio.oneapp.apprating.components.userfeedback.UserFeedbackActivity;
import com.meldalio.oneapp.apprating.components.userfeedbacksuccess.UserFeedbackSuccessActivity;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Action;
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

public class AppRatingBuilder implements IAppRatingBuilder, WidgetProvider, RatingFeedbackScreenProvider
{
    public final Translator widgetSettings;
    public final AppRatingDisplayManagerImpl cardVisibilityChecker;
    public final AppRatingDependencies dismissHandler;
    public final IntentFactory widgetTracker;
    public final IServicePreferences preferences;
    public final IAppRatingSettingsProvider settingsProvider;
    public final EventTracker analytics;

    /**
     * Parameter names differ from the fields they fill, so the mapping is by position:
     * translationSystem goes to widgetSettings, widget to cardVisibilityChecker, analyticsTracker
     * to dismissHandler, intentFactory to widgetTracker and analyticsHelper to analytics.
     */
    public AppRatingBuilder(final Translator translationSystem, final AppRatingDisplayManagerImpl widget, final AppRatingDependencies analyticsTracker, final IntentFactory intentFactory, final IServicePreferences servicePreferences, final IAppRatingSettingsProvider appRatingSettingsProvider, final EventTracker analyticsHelper) {
        this.widgetSettings = translationSystem;
        this.cardVisibilityChecker = widget;
        this.dismissHandler = analyticsTracker;
        this.widgetTracker = intentFactory;
        this.preferences = servicePreferences;
        this.settingsProvider = appRatingSettingsProvider;
        this.analytics = analyticsHelper;
    }

    @Override
    public ViewGroup provideCardWidget(final Context context, final View.OnClickListener onClickListener) {
        // The anonymous card ignores bind's argument and only wires the dismiss button. On a click
        // the presenter hears about the dismissal first, and then the caller's listener, if there
        // is one, runs with the dismiss button as its view.
        return new AppRatingCard(context) {
            @Override
            public final void bind(final Object o) {
                this.mDismissButton.setOnClickListener(view -> {
                    // this.presenter is read when the click happens, not when bind runs, so a
                    // presenter attached after bind is still the one that gets called.
                    this.presenter.onDismissClicked();
                    if (onClickListener != null) {
                        onClickListener.onClick(this.mDismissButton);
                    }
                });
            }
        };
    }

    @Override
    public ViewGroup provideCardWidget(final Context context, final View.OnClickListener listener, final String campaignId) {
        // Same card as the two-argument overload, except that getCampaignId returns the given id
        // instead of the card's own value.
        return new AppRatingCard(context) {
            @Override
            public final String getCampaignId() {
                return campaignId;
            }
            
            @Override
            public final void bind(final Object o) {
                this.mDismissButton.setOnClickListener(view -> {
                    this.presenter.onDismissClicked();
                    if (listener != null) {
                        listener.onClick(this.mDismissButton);
                    }
                });
            }
        };
    }
    
    @Override
    public ViewGroup provideBannerWidget(final Context context, final AnalyticsLabel analyticsLabel, final boolean hasDismiss) {
        // The analyticsLabel is passed through unchanged and may be null, as it is for the
        // centrally aligned case in provideWidgetForType.
        if (hasDismiss) {
            return new DismissibleAppRatingBanner(context, analyticsLabel);
        }
        return new AppRatingBanner(context, analyticsLabel);
    }
    
    /**
     * Returns null when the display manager says the widget should not be shown, so callers must
     * handle a null view.
     */
    @Override
    public ViewGroup maybeProvideBannerWidget(final Context context, final AnalyticsLabel analyticsLabel) {
        return this.provideWidgetForType(context, WidgetType.BANNER, analyticsLabel);
    }
    
    @Override
    public ViewGroup maybeProvideCentrallyAlignedBannerWidget(final Context context, final AnalyticsLabel analyticsLabel) {
        return this.provideWidgetForType(context, WidgetType.CENTRALLY_ALIGNED_BANNER, analyticsLabel);
    }
    
    /**
     * The visibility check runs before the type check, so when shouldShow() is false the result is
     * null for any type, even null. When it is true, a null widgetType matches no branch and
     * throws IllegalArgumentException. CARD builds a card with no extra listener.
     * CENTRALLY_ALIGNED_BANNER builds the same dismissible banner as BANNER, but without an
     * analytics label.
     */
    private ViewGroup provideWidgetForType(final Context context, final WidgetType widgetType, final AnalyticsLabel label) {
        if (this.cardVisibilityChecker.shouldShow()) {
            if (WidgetType.BANNER.equals(widgetType)) {
                return this.provideBannerWidget(context, label, true);
            }
            if (WidgetType.CARD.equals(widgetType)) {
                return this.provideCardWidget(context, null);
            }
            if (WidgetType.CENTRALLY_ALIGNED_BANNER.equals(widgetType)) {
                return this.provideBannerWidget(context, null, true);
            }
            throw new IllegalArgumentException("Unknown widget type");
        }
        return null;
    }
    
    @Override
    public Intent provideGooglePlayRatingScreen(final Context context) {
        // Uses the market: scheme for this app's own package. MULTIPLE_TASK together with
        // NEW_DOCUMENT opens the store in its own task, and NO_HISTORY keeps it off the back stack
        // once the user leaves.
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
    
    @Override
    public Intent provideGooglePlayFallback(final Context context) {
        // Points at the same package's store page over http instead of market:, so a browser can
        // resolve it; no flags are added.
        return new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
    }
    
    @Override
    public Intent provideAppRatingScreen(final Context context) {
        return new Intent(context, AppRatingActivity.class);
    }
    
    @Override
    public Intent provideAppRatingScreen(final Context context, final boolean b) {
        // Adds EXTRA_FROM_SETTINGS with the given flag to the plain rating-screen intent.
        return this.provideAppRatingScreen(context).putExtra("EXTRA_FROM_SETTINGS", b);
    }
    
    /**
     * Each branch creates a new router from the view's own context. A type outside the three known
     * values, including null, throws NullPointerException here, whereas provideWidgetForType
     * throws IllegalArgumentException for the same case. setPresenter runs only after a presenter
     * has been built.
     */
    public final void attachPresenter(final AppRatingWidgetContract.WidgetView widgetView, final WidgetType widgetType) {
        final AppRatingWidgetPresenter cardPresenter;
        if (WidgetType.BANNER.equals(widgetType)) {
            cardPresenter = new BannerWidgetPresenter(widgetView, new AppRatingRouter(widgetView.getViewContext(), this), this.widgetSettings, this.cardVisibilityChecker, this.analytics);
        }
        else if (WidgetType.CENTRALLY_ALIGNED_BANNER.equals(widgetType)) {
            cardPresenter = new CentrallyAlignedBannerPresenter(widgetView, new AppRatingRouter(widgetView.getViewContext(), this), this.widgetSettings, this.cardVisibilityChecker, this.analytics);
        }
        else {
            if (!WidgetType.CARD.equals(widgetType)) {
                throw new NullPointerException("Unknown widget type");
            }
            cardPresenter = new CardWidgetPresenter(widgetView, new AppRatingRouter(widgetView.getViewContext(), this), this.widgetSettings, this.cardVisibilityChecker, this.analytics);
        }
        widgetView.setPresenter(cardPresenter);
    }
    
    @Override
    public Intent provideUserFeedbackScreen(final Context context, final boolean fromSettings) {
        return new Intent(context, UserFeedbackActivity.class).putExtra("EXTRA_FROM_SETTINGS", fromSettings);
    }
    
    @Override
    public final Intent provideUserFeedbackWithRating(final Context context, final Action action, final Rating rating, final int score, final String campaignId) {
        // EXTRA_FROM_SETTINGS is always false on this path. The action, rating, score and campaign
        // id go along as extras, and a null campaignId is stored as a null String extra.
        return new Intent(context, UserFeedbackActivity.class).putExtra("EXTRA_FROM_SETTINGS", false).putExtra("EXTRA_ACTION_DATA", action).putExtra("EXTRA_SCORE", score).putExtra("EXTRA_CAMPAIGN_ID", campaignId).putExtra("EXTRA_RATING_DATA", rating);
    }

    /**
     * Static and outside the implemented interfaces; the intent carries no extras.
     */
    public static Intent provideUserFeedbackSuccessScreen(final Context context) {
        return new Intent(context, UserFeedbackSuccessActivity.class);
    }

    @Override
    public final AdapterItem provideWidget(final Context context) {
        // Each call returns a new adapter; none is cached.
        return new AppRatingCardAdapter(context);
    }
    
    /**
     * Both provideWidgetForType and attachPresenter branch on these values, so a new constant
     * needs a branch in each of them, or both will throw for it.
     */
    public enum WidgetType
    {
        CARD, 
        BANNER, 
        CENTRALLY_ALIGNED_BANNER;
    }
}
