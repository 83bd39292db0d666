/*
 * An RxJava Consumer that hands each emitted Boolean to ContactDisplayView.showBoolean, together
 * with the view it was built for.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import io.reactivex.functions.Consumer;

public final class ContactBooleanConsumer implements Consumer {
    private final ContactDisplayView view;

    public ContactBooleanConsumer(ContactDisplayView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        ContactDisplayView.showBoolean(this.view, (Boolean) object);
    }
}
