/*
 * RxJava consumer that forwards each Boolean flag, together with its owning items processor, to
 * the processor's static flag handler.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class BooleanSink implements Consumer {

    private final DrbItemsProcessor owner;

    public BooleanSink(DrbItemsProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object flag) {
        DrbItemsProcessor.handleFlag(this.owner, (Boolean) flag);
    }
}
