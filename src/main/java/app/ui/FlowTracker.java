package app.ui;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Inject;

/**
 * The path of help nodes the customer has opened, the last one on top, so that a screen knows
 * where in the help tree it is.
 */
public final class FlowTracker {

    private final Deque<String> path = new ArrayDeque<>();

    @Inject
    public FlowTracker() {
    }

    public void enter(String nodeId) {
        path.push(nodeId);
    }

    public void leave() {
        path.poll();
    }

    /**
     * The id of the node opened last, or null at the landing screen.
     */
    public String getCurrentNodeId() {
        return path.peek();
    }
}
