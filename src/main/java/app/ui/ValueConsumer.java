/*
 * RxJava Consumer that forwards each emitted value unchanged to
 * AdditionalCredentialsFragment.onValue for its fragment.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ValueConsumer implements Consumer {
    private final AdditionalCredentialsFragment owner;

    public ValueConsumer(AdditionalCredentialsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        AdditionalCredentialsFragment.onValue(this.owner, o);
    }
}
