package app.ui;

/**
 * Helper for null checks.
 */
public final class NullChecks {

    /**
     * Checks for a non-null reference, otherwise throws an exception.
     * @param reference To be checked for null.
     */
    public static void requireNonNull(Object reference) {
        if (reference == null) {
            // Throws IllegalArgumentException, not the NullPointerException of
            // Objects.requireNonNull.
            throw new IllegalArgumentException("null reference");
        }
    }
}
