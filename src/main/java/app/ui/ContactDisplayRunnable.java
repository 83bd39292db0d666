/*
 * Runnable bound to one ContactDisplayView; running it calls that view's refresh method on
 * whatever thread runs it.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

public final class ContactDisplayRunnable implements Runnable {

    private final ContactDisplayView mView;

    public ContactDisplayRunnable(ContactDisplayView view) {
        mView = view;
    }

    @Override
    public final void run() {
        mView.refresh();
    }

}
