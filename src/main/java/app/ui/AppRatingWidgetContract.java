package app.ui;

/**
 * The app rating widgets (the dashboard's rating card and the rating banners): a short text that
 * asks for a rating, a button that opens the rating screen and, on the dismissible ones, a button
 * that hides the widget for good.
 */
public final class AppRatingWidgetContract {

    public interface WidgetView extends PresentableView<AppRatingWidgetPresenter> {

        void setTitle(CharSequence title);

        void setMessage(CharSequence message);

        void setButtonText(CharSequence text);

        /** The label of the screen the widget is on, for analytics; null when it has none. */
        AnalyticsLabel getAnalyticsLabel();

        /** The campaign the widget belongs to, for analytics; null when it has none. */
        String getCampaignId();

        /** Takes the widget off the screen. */
        void hide();
    }
}
