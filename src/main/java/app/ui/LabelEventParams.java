package app.ui;

/**
 * An analytics event named by category and label, with its parameters (EventTracker.notifyState).
 */
public final class LabelEventParams {
    public final String category;
    public final String label;
    public final AnalyticsEvent parameters;

    public LabelEventParams(String category, String label, AnalyticsEvent parameters) {
        this.category = category;
        this.label = label;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "LabelEventParams{category=" + category + ", label=" + label + "}";
    }
}
