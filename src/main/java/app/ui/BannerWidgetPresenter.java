/*
 * Specializes the rating widget presenter for the banner placement by supplying its title and
 * message string ids and the name "banner".
 */
package app.ui;

/**
 * The presenter of the rating banner.
 */
public final class BannerWidgetPresenter extends AppRatingWidgetPresenter {

    /**
     * All five collaborators go to the base presenter unchanged, and nothing is kept here.
     */
    public BannerWidgetPresenter(AppRatingWidgetContract.WidgetView view, AppRatingContract.Router router, Translator translator,
            AppRatingDisplayManagerImpl displayManager, EventTracker eventTracker) {
        super(view, router, translator, displayManager, eventTracker);
    }

    @Override
    protected int titleId() {
        return AppRatingResourceIds.StringIds.string_7f120028;
    }

    @Override
    protected int messageId() {
        return AppRatingResourceIds.StringIds.string_7f12002a;
    }

    @Override
    protected String widgetName() {
        return "banner";
    }
}
