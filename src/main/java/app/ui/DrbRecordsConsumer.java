/*
 * RxJava consumer that passes each emitted record list, with its controller, to
 * DrbController.handleRecords. Element types are not checked.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class DrbRecordsConsumer implements Consumer {

    private final DrbController owner;

    public DrbRecordsConsumer(DrbController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object records) {
        DrbController.handleRecords(this.owner, (List) records);
    }
}
