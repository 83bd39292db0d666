/*
 * A Runnable that captures a ListOwner and a list and, when run, passes both to
 * ListOwner.access$5800.
 */
package app.ui;

import java.util.ArrayList;

final class ListCallbackRunnable implements Runnable {
    private final ArrayList items;
    private final ListOwner owner;

    public ListCallbackRunnable(ListOwner owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        ListOwner.access$5800(this.owner, this.items);
    }
}
