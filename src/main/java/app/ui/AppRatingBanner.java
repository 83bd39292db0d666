package app.ui;

import android.content.Context;

import com.meldalio.oneapp.apprating.components.appratingwidget.BaseAppRatingWidget;

/**
 * The app rating banner without a dismiss button: it asks for a rating and opens the rating screen.
 */
public class AppRatingBanner extends BaseAppRatingWidget {

    public AppRatingBanner(Context context, AnalyticsLabel analyticsLabel) {
        this(context, AppRatingResourceIds.LayoutIds.layout_7f0d0376, analyticsLabel);
    }

    protected AppRatingBanner(Context context, int layoutId, AnalyticsLabel analyticsLabel) {
        super(context, layoutId, AppRatingBuilder.WidgetType.BANNER, analyticsLabel);
    }
}
