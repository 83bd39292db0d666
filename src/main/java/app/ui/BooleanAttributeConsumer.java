/*
 * Consumer that sets each Attribute it receives to the boolean fixed at construction, so one
 * instance always writes the same value.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class BooleanAttributeConsumer implements Consumer {

    private final boolean newValue;

    public BooleanAttributeConsumer(boolean newValue) {
        this.newValue = newValue;
    }

    @Override
    public final void accept(Object item) {
        Attribute attribute = ((Attribute) item);
        attribute.setValue(newValue);
    }
}
