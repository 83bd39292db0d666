package app.ui;

import io.reactivex.functions.Predicate;

/**
 * Lets through only the codes SmsOtpMapper found (it maps a message without a code to "").
 */
enum NonEmptyPredicate implements Predicate<String> {
    INSTANCE;

    @Override
    public boolean test(String value) {
        return !value.isEmpty();
    }
}
