/*
 * RxJava Consumer that ignores the emitted value and calls
 * AdditionalCredentialsFragment.onCompletion for the fragment it was built with.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CompletionConsumer implements Consumer {
    private final AdditionalCredentialsFragment owner;

    public CompletionConsumer(AdditionalCredentialsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        AdditionalCredentialsFragment.onCompletion(this.owner);
    }
}
