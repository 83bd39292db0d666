package app.ui;

/**
 * Validator which checks that the long is positive.
 */
public final class PositiveLongValidator extends LongValidator {

    @Override
    public boolean test(Long value) {
        return ((long) 0) < value;
    }

}
