/*
 * RxJava predicate whose result for each Integer is whatever TelekomApplication.isStackEmpty
 * returns.
 */
package app.ui;

import com.meldalio.oneapp.TelekomApplication;
import io.reactivex.functions.Predicate;

public final class IntegerPredicate implements Predicate {

    public static final IntegerPredicate instance = new IntegerPredicate();

    @Override
    public final boolean test(Object arg) {
        // Elements that are not Integers make this cast throw ClassCastException.
        return TelekomApplication.isStackEmpty((Integer) arg);
    }
}
