/*
 * Locked action that sets the captured ApiConnectionState to state 1 when it runs, with its lock
 * held by the superclass.
 */
package app.ui;

final class ParentCallback extends LockedAction {
    private final ApiConnectionState owner3;

    ParentCallback(final ApiConnectionState owner, final ActionLock owner2) {
        super(owner2);
        this.owner3 = owner;
    }

    @Override
    public final void execute() {
        owner3.setState(1);
    }
}
