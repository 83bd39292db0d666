/*
 * RxJava filter that keeps only product offerings whose isActive is true; the plans upgrade
 * presenter uses the shared INSTANCE to pick the active ones.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import io.reactivex.functions.Predicate;

final class ActiveOfferingPredicate implements Predicate<Object> {
    public static final ActiveOfferingPredicate INSTANCE = new ActiveOfferingPredicate();

    public ActiveOfferingPredicate() {
    }

    public final boolean test(Object obj) {
        // The cast is unchecked, so an element that is not a ProductOffering throws
        // ClassCastException.
        return ((ProductOffering) obj).isActive();
    }
}
