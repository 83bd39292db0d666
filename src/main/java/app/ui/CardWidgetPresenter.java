/*
 * Gives the inherited rating widget logic this variant's title and message string ids and its own
 * widget name; the rest of the behaviour comes from AppRatingWidgetPresenter.
 */
package app.ui;

/**
 * The presenter of the dashboard's rating card.
 */
public final class CardWidgetPresenter extends AppRatingWidgetPresenter {

    public CardWidgetPresenter(AppRatingWidgetContract.WidgetView view, AppRatingContract.Router router, Translator translator,
            AppRatingDisplayManagerImpl displayManager, EventTracker eventTracker) {
        super(view, router, translator, displayManager, eventTracker);
    }

    @Override
    protected int titleId() {
        return AppRatingResourceIds.StringIds.string_7f120026;
    }

    @Override
    protected int messageId() {
        return AppRatingResourceIds.StringIds.string_7f120027;
    }

    @Override
    protected String widgetName() {
        // Each rating widget variant returns its own name, as the centrally aligned banner does.
        return "card";
    }
}
