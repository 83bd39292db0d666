/*
 * Holds at most one pending run in the lastEvent fields; each event either widens that run or
 * flushes it and becomes the new run. The latest run reaches the wrapped callback only when a
 * non-matching event arrives or flush is called, so callers must call flush after their last
 * event.
 */
package app.ui;

/**
 * Merges runs of adjacent changes of the same kind (insertions, removals, changes with the same
 * payload) into one call to the wrapped callback. {@link #flush()} sends the last pending run.
 */
public class BatchingChangeCallback implements ListChangeCallback {

    private static final int NONE = 0;
    private static final int ADD = 1;
    private static final int REMOVE = 2;
    private static final int CHANGE = 3;

    private final ListChangeCallback wrapped;
    private int lastEventType = NONE;
    private int lastEventPosition = -1;
    private int lastEventCount = -1;
    private Object lastEventPayload = null;

    public BatchingChangeCallback(ListChangeCallback callback) {
        this.wrapped = callback;
    }

    /** Sends the pending run, if any. */
    public void flush() {
        switch (lastEventType) {
            case ADD:
                wrapped.onInserted(lastEventPosition, lastEventCount);
                break;
            case REMOVE:
                wrapped.onRemoved(lastEventPosition, lastEventCount);
                break;
            case CHANGE:
                wrapped.onChanged(lastEventPosition, lastEventCount, lastEventPayload);
                break;
            default:
                break;
        }
        // Position and count are left as they were; with the type at NONE they are ignored until
        // the next event overwrites them.
        lastEventPayload = null;
        lastEventType = NONE;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insertion at or just past the pending block grows it: pending 5 count 2, then an
        // insert at 7 count 3, gives 5 count 5.
        if (lastEventType == ADD && position >= lastEventPosition && position <= lastEventPosition + lastEventCount) {
            lastEventCount += count;
            lastEventPosition = Math.min(position, lastEventPosition);
            return;
        }
        flush();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // Merges when the earlier removal's position lies within the new removal's range: pending
        // 5 count 2, then a removal at 3 count 2, gives 3 count 4.
        if (lastEventType == REMOVE && lastEventPosition >= position && lastEventPosition <= position + count) {
            lastEventCount += count;
            lastEventPosition = position;
            return;
        }
        flush();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventType = REMOVE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Moves are never merged.
        flush();
        // Flushing first means the wrapped callback gets the pending run before the move.
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Payloads must be the same object and the ranges must overlap or touch; the run becomes
        // their union: pending 4 count 3, then a change at 6 count 4, gives 4 count 6.
        if (lastEventType == CHANGE
                && !(position > lastEventPosition + lastEventCount || position + count < lastEventPosition
                || lastEventPayload != payload)) {
            int previousEnd = lastEventPosition + lastEventCount;
            lastEventPosition = Math.min(position, lastEventPosition);
            lastEventCount = Math.max(previousEnd, position + count) - lastEventPosition;
            return;
        }
        flush();
        lastEventPosition = position;
        lastEventCount = count;
        lastEventPayload = payload;
        lastEventType = CHANGE;
    }
}
