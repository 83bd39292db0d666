/*
 * Gives AppRatingWidgetPresenter the centrally aligned banner's title and message string ids and
 * its widget name; the rest of the behaviour is inherited.
 */
package app.ui;

/**
 * The presenter of the centrally aligned rating banner (the same texts as the banner).
 */
public final class CentrallyAlignedBannerPresenter extends AppRatingWidgetPresenter {

    public CentrallyAlignedBannerPresenter(AppRatingWidgetContract.WidgetView view, AppRatingContract.Router router, Translator translator,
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
        // This name differs from the card variant's "card", so the superclass can tell the two
        // widgets apart wherever it uses the name.
        return "centrally_aligned_banner";
    }
}
