/*
 * An RxJava Consumer that passes each Throwable it receives to ContactDisplayView.showError for
 * the view it holds.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import io.reactivex.functions.Consumer;

public final class ContactErrorConsumer implements Consumer {
    private final ContactDisplayView view;

    public ContactErrorConsumer(ContactDisplayView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        ContactDisplayView.showError(this.view, (Throwable) object);
    }
}
