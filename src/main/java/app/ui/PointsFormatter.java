package app.ui;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats a number of loyalty points for display: whole points with grouping, as 1 250.
 */
public final class PointsFormatter {

    private PointsFormatter() {
    }

    public static String format(Number points) {
        NumberFormat format = NumberFormat.getIntegerInstance(Locale.getDefault());
        format.setGroupingUsed(true);
        return format.format(Math.round(points.doubleValue()));
    }
}
