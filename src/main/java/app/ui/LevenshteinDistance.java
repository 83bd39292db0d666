package app.ui;

import org.apache.commons.lang3.StringUtils;

/**
 * The edit distance of two texts: how many single characters must be inserted, deleted or
 * replaced to turn one into the other. With a threshold, a distance above it counts as no match
 * (-1).
 */
public class LevenshteinDistance {

    /** The largest distance that still counts; null for no limit. */
    public final Integer threshold;

    public LevenshteinDistance(Integer threshold) {
        if (threshold != null && threshold < 0) {
            throw new IllegalArgumentException("Threshold must not be negative");
        }
        this.threshold = threshold;
    }

    /**
     * The distance of left and right, or -1 when it is above the threshold.
     */
    public static int limitedCompare(CharSequence left, CharSequence right, int threshold) {
        return StringUtils.getLevenshteinDistance(left, right, threshold);
    }

    /**
     * The distance of left and right, however large.
     */
    public static int unlimitedCompare(CharSequence left, CharSequence right) {
        return StringUtils.getLevenshteinDistance(left, right);
    }
}
