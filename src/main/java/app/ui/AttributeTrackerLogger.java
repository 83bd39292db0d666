/*
 * Pass-through mapping function that logs an Attribute's simple class name and whether the tracker
 * would track it, then returns the same object unchanged.
 */
package app.ui;

import io.reactivex.functions.Function;

final class AttributeTrackerLogger implements Function {
    private final AttributeTracker attributeTracker;

    public AttributeTrackerLogger(AttributeTracker attributeTracker) {
        this.attributeTracker = attributeTracker;
    }

    @Override
    public final Object apply(Object item) {
        Attribute attr = ((Attribute) item);
        StringBuilder info = new StringBuilder();
        info.append("Consent-Debug - AttributeTracker - ").append(attr.getClass().getSimpleName()).append("\n");
        // shouldTrack is called here only to build the log line; its result never changes what
        // apply returns.
        info.append("should - ").append(attributeTracker.shouldTrack(attr));
        Logger2.logMessage(info.toString());

        return attr;
    }
}
