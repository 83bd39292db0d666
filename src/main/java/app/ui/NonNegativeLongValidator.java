package app.ui;

/**
 * Check that a long is not negative.
 */
public final class NonNegativeLongValidator extends LongValidator {

    @Override
    public boolean test(Long value) {
        return ((long) 0) <= value;
    }

}
