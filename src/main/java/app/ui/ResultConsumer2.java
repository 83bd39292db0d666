/*
 * Ignores the emitted value itself and only notifies the held controller through
 * SwitchController.onResultReceived on each emission.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ResultConsumer2 implements Consumer {
    private final SwitchController owner;

    public ResultConsumer2(SwitchController owner) {
        this.owner = owner;
    }

    @Override public void accept(Object result) {
        SwitchController.onResultReceived(owner);
    }
}
