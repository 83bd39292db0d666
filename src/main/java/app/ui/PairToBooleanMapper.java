/*
 * Turns each emitted pair of date strings into the flag used by the interactor's
 * billing-visibility watch.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

import org.joda.time.DateTime;
import org.joda.time.Seconds;
import io.reactivex.functions.Function;

final class PairToBooleanMapper implements Function {
    private final MenuInteractorImpl interactor;

    public PairToBooleanMapper(MenuInteractorImpl menuInteractorImpl) {
        this.interactor = menuInteractorImpl;
    }

    // True when either timestamp of the pair is later than the user's last visit
    @Override
    public final Object apply(Object obj) {
        MenuInteractorImpl menuInteractorImpl = this.interactor;
        Pair pair = (Pair) obj;
        String first = (String) pair.getFirst();
        String second = (String) pair.getSecond();
        // Null or empty strings are skipped; a non-empty string that DateTime cannot parse makes
        // the constructor throw, which ends the stream with an error.
        if (first != null && !first.isEmpty()) {
            DateTime time = new DateTime(first);
            // Whole seconds count here: a date 0.9 s after the last visit gives 0 and is not
            // later.
            if (Seconds.secondsBetween(new DateTime(menuInteractorImpl.menuRepository.getUserLastVisitHns()), time).getSeconds() > 0) {
                return Boolean.TRUE;
            }
        }
        if (second != null && !second.isEmpty()) {
            DateTime time = new DateTime(second);
            // An older first date does not end the check; the second date then decides.
            return Seconds.secondsBetween(new DateTime(menuInteractorImpl.menuRepository.getUserLastVisitHns()), time).getSeconds() > 0;
        }
        return Boolean.FALSE;
    }
}
