/*
 * An RxJava Consumer that casts each emitted value to a Pair and forwards it to
 * ContactDisplayView.showPair, along with the view it was built for.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import io.reactivex.functions.Consumer;

public final class ContactPairConsumer implements Consumer {
    private final ContactDisplayView view;

    public ContactPairConsumer(ContactDisplayView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        ContactDisplayView.showPair(this.view, (Pair) object);
    }
}
