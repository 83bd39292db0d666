package app.ui;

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
        if (left == null || right == null) {
            throw new IllegalArgumentException("Strings must not be null");
        }
        if (Math.abs(left.length() - right.length()) > threshold) {
            return -1;
        }
        int distance = unlimitedCompare(left, right);
        return distance > threshold ? -1 : distance;
    }

    /**
     * The distance of left and right, however large.
     */
    public static int unlimitedCompare(CharSequence left, CharSequence right) {
        if (left == null || right == null) {
            throw new IllegalArgumentException("Strings must not be null");
        }
        int[] previous = new int[right.length() + 1];
        int[] current = new int[right.length() + 1];
        for (int j = 0; j <= right.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= left.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= right.length(); j++) {
                int cost = left.charAt(i - 1) == right.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[right.length()];
    }
}
