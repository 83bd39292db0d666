/*
 * A stateless predicate shared through INSTANCE that passes only activity results with request
 * code 32, the code CardPaymentRouter registers its card fragment under.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class ResultCodeFilter implements Predicate<ActivityResult> {
    public static final ResultCodeFilter INSTANCE = new ResultCodeFilter();

    @Override
    public final boolean test(ActivityResult activityResult) {
        // Only pass results of request code 32
        return activityResult.getRequestCode() == 32;
    }
}
