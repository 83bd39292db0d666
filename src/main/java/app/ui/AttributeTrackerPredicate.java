/*
 * Filter that keeps an item only when the wrapped AttributeTracker's shouldTrack returns true for
 * it.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class AttributeTrackerPredicate implements Predicate {

    private final AttributeTracker attributeTracker;

    public AttributeTrackerPredicate(AttributeTracker attributeTracker) {
        this.attributeTracker = attributeTracker;
    }

    @Override
    public final boolean test(Object item) {
        // An item that is not an Attribute throws ClassCastException rather than being filtered
        // out.
        Attribute attribute = (Attribute) item;
        return attributeTracker.shouldTrack(attribute);
    }
}
