/*
 * Consumer that assigns the single String fixed at construction to each Attribute it receives.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class StringAttributeConsumer implements Consumer {
    private final String newValue;

    public StringAttributeConsumer(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public final void accept(Object item) {
        ((Attribute) item).setValue(newValue);
    }
}
