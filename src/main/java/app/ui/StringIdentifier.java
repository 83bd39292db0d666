/*
 * Gives the loyalty view's string resource ids constant names, so callers reach them through this
 * class rather than through R.
 */
package app.ui;

/**
 * The texts of the loyalty points view.
 */
public final class StringIdentifier {

    public static final int COMMON_LOYALTY_VIEW_HEADER = R.string.common_loyalty_view_header;
    public static final int COMMON_LOYALTY_VIEW_HEADER_FAILED = R.string.common_loyalty_view_header_failed;
    public static final int COMMON_LOYALTY_VIEW_PLACEHOLDER_POINTS = R.string.common_loyalty_view_placeholder_points;
    public static final int COMMON_LOYALTY_VIEW_PLACEHOLDER_YEAR_LEFT = R.string.common_loyalty_view_placeholder_year_left;
    public static final int COMMON_LOYALTY_VIEW_PLACEHOLDER_MONTHS_LEFT = R.string.common_loyalty_view_placeholder_months_left;
    public static final int COMMON_LOYALTY_VIEW_PLACEHOLDER_EXPIRY_IN = R.string.common_loyalty_view_placeholder_expiry_in;
    public static final int COMMON_LOYALTY_VIEW_PLACEHOLDER_TOTAL_POINTS = R.string.common_loyalty_view_placeholder_total_points;

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private StringIdentifier() {
    }
}
