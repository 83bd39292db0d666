package app.ui;

import android.content.Context;

/**
 * The app rating banner with a dismiss button: a dismissal hides it and keeps the rating prompt
 * away from then on.
 */
public class DismissibleAppRatingBanner extends AppRatingBanner {

    public DismissibleAppRatingBanner(Context context, AnalyticsLabel analyticsLabel) {
        super(context, AppRatingResourceIds.LayoutIds.layout_7f0d0378, analyticsLabel);
        mDismissButton.setOnClickListener(view -> presenter.onDismissClicked());
    }
}
