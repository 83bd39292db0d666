package app.ui;

import org.joda.time.DateTime;
import javax.inject.Inject;

public final class MinuteAgeCheck implements ExpiryChecker {
    @Inject
    public MinuteAgeCheck() {
    }

    // True once the given time is less than a minute ahead of now.
    @Override
    public final boolean isExpired(long start) {
        // start is epoch milliseconds. At 90 s ahead of now this gives false, and at exactly 60 s
        // ahead it gives true.
        return !new DateTime(start).minusSeconds(60).isAfterNow();
    }
}
