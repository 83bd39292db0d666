/*
 * Stateless RxJava Predicate, shared through INSTANCE, that casts each value to Boolean and
 * returns TicketDetailFlow.isEnabled for it.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class TicketDetailFilter implements Predicate {
    public static final TicketDetailFilter INSTANCE = new TicketDetailFilter();

    public TicketDetailFilter() {
    }

    @Override
    public final boolean test(Object value) {
        return TicketDetailFlow.isEnabled((Boolean) value);
    }
}
