package app.ui;

/**
 * The legend of a chart: one form (a small shape in the data set's colour) and label per data set.
 */
public final class ChartLegend {

    private ChartLegend() {
    }

    /** The shape of a legend form; NONE draws no form, EMPTY leaves its space free. */
    public enum FormShape {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }
}
