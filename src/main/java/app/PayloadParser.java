package app;

import java.util.ArrayList;
import java.util.List;

import app.ui.ItemUpdate;

/**
 * Reads the payloads a dashboard row is rebound with: the row's own updates (a service's meta or
 * its refresh status) and the change of the package the row belongs to (an update carrying the
 * previous and the current package header).
 */
public final class PayloadParser {

    private PayloadParser() {
    }

    /** What the payloads of one partial rebind tell the row. */
    public static final class Bundle {
        /** The updates of the row itself, in the order they came; null when there is none. */
        public final List<ItemUpdate<?>> updates;
        /** The last package change; null when there is none. */
        public final ItemUpdate<?> packageUpdate;

        Bundle(List<ItemUpdate<?>> updates, ItemUpdate<?> packageUpdate) {
            this.updates = updates;
            this.packageUpdate = packageUpdate;
        }
    }

    /**
     * Null when the payloads hold no update at all; the row is then bound again in full.
     */
    public static Bundle parse(List<Object> payloads) {
        List<ItemUpdate<?>> updates = null;
        ItemUpdate<?> packageUpdate = null;
        for (Object payload : payloads) {
            if (!(payload instanceof ItemUpdate)) {
                continue;
            }
            ItemUpdate<?> update = (ItemUpdate<?>) payload;
            if (update.getPrevious() != null || update.getCurrent() != null) {
                packageUpdate = update;
            } else {
                if (updates == null) {
                    updates = new ArrayList<>();
                }
                updates.add(update);
            }
        }
        return updates == null && packageUpdate == null ? null : new Bundle(updates, packageUpdate);
    }
}
