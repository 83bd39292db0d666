/*
 * RxJava consumer that passes each emitted item list, with its controller, to
 * DrbController.handleItems. The raw List cast leaves element types unchecked.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class DrbItemsConsumer implements Consumer {

    private final DrbController owner;

    public DrbItemsConsumer(DrbController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object items) {
        DrbController.handleItems(this.owner, (List) items);
    }
}
