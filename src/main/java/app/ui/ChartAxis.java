package app.ui;

/**
 * A value axis of a chart.
 */
public final class ChartAxis {

    private ChartAxis() {
    }

    /** The side of the chart an axis stands on; a data set is scaled against the axis of its side. */
    public enum Side {
        LEFT,
        RIGHT
    }
}
